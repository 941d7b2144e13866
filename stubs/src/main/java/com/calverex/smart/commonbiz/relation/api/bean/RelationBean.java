// Stand-in for the platform's relation bean: a home (relation) as the business layer sees it.
package com.calverex.smart.commonbiz.relation.api.bean;

public class RelationBean {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public long getGid() {
        return id;
    }

    public String getName() {
        return name;
    }
}
