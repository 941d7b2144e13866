// Stand-in for the platform's advertisement pop-up.
package com.calverex.smart.advertisement.api.view;

public interface IADDialog {
    void showDialog();

    void hideDialog();
}
