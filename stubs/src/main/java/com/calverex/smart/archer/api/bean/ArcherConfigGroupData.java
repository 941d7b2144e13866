// Stand-in for the platform's Archer list framework: one group of a list config, its cells in order.
package com.calverex.smart.archer.api.bean;

import java.util.ArrayList;
import java.util.List;

public class ArcherConfigGroupData {
    private String name;
    private List<Items> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /** One cell of the group, by its @ArcherCell name. */
    public static class Items {
        private String cellType;

        public String getCellType() {
            return cellType;
        }

        public void setCellType(String cellType) {
            this.cellType = cellType;
        }
    }
}
