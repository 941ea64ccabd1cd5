// Stand-in for com.github.zhpanvip:viewpagerindicator IndicatorOptions (JitPack only): the slider sizes the app sets.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    public float h;
    public float i;
    public float j;
}
