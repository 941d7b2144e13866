// Stand-in for the platform's sub-space bean: a room of a relation (home).
package com.calverex.smart.businessinject.api.bean;

public class SubSpaceBean {
    public long spaceId;
    public String spaceName;

    public String getSpaceName() {
        return spaceName;
    }
}
