/*
 * Stand-in for the Umeng share SDK's shared media (not served by any registry): a link or image
 * with title, description and thumbnail.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    String url;
    String title;
    String description;
    UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The text a plain share carries for this media. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, url}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        return text.toString();
    }
}
