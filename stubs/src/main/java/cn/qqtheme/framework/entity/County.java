/* Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: a county of a city. */
package cn.qqtheme.framework.entity;

public class County extends Area {
}
