package com.gallerix.exam.utils;

/**
 * Toasts and date pickers of the exam module; the same as the enforcement UIHelper.
 */
public class UIHelper extends com.jalvevo.enforcement.utils.UIHelper {
}
