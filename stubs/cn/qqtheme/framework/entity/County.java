// Stand-in for AndroidPicker (cn.qqtheme.framework, not served here): only the members this app calls;
// a county (district).
package cn.qqtheme.framework.entity;

public class County extends Area {
}
