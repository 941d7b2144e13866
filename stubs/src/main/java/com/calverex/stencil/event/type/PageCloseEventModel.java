// Stand-in for the platform's event that asks open device pages to close.
package com.calverex.stencil.event.type;

public class PageCloseEventModel {
}
