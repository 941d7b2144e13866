// Stand-in for the platform stencil's menu item description, as a settings page builds it.
// switchMode: 0 no switch, 1 on, 2 off; plus 16 when the user cannot change it (17, 18).
package com.calverex.stencil.bean;

public class IMenuBean {
    private String tag;
    private String title;
    private String titleDesc;
    private CharSequence subTitle;
    private int switchMode;
    private String target;
    /** "1" when the row opens something. */
    private String click;

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTitleDesc() { return titleDesc; }
    public void setTitleDesc(String titleDesc) { this.titleDesc = titleDesc; }
    public CharSequence getSubTitle() { return subTitle; }
    public void setSubTitle(CharSequence subTitle) { this.subTitle = subTitle; }
    public int getSwitchMode() { return switchMode; }
    public void setSwitchMode(int switchMode) { this.switchMode = switchMode; }
    public String getTarget() { return target; }
    public void setTarget(String target) { this.target = target; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
}
