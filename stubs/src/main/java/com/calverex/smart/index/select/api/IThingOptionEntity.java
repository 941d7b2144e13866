// Stand-in for the smart-home UI kit's indexed option list (com.calverex.smart.index.select): an
// entry of the list, filed under its section heading.
package com.calverex.smart.index.select.api;

public interface IThingOptionEntity {
    String getSection();

    String getOptionName();

    String getPinYin();

    String getKey();

    String getOptionSubName();
}
