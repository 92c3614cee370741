/* Stand-in for WheelView (com.contrarywind.interfaces, Android-PickerView's dependency), not served by Maven Central:
 * items implementing this are shown in a picker by their getPickerViewText(). */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
