package com.meltavan.jxfun.mvp.model.beans;

/**
 * One image of the jxfun photo grids; the same as the base-module PhotoInfo.
 */
public class PhotoInfo extends com.gallerix.base.beans.PhotoInfo {
}
