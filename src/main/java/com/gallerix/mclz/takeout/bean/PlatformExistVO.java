/*
 * Serializable result of getPlatformExistInfo: presence flags and counts for two platforms.
 */
package com.gallerix.mclz.takeout.bean;

import java.io.Serializable;

public class PlatformExistVO implements Serializable {

    public boolean hasMeituan;

    public boolean hasEleme;

    public int meituanNum;

    public int elemeNum;
}
