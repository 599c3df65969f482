package com.velridor.mobilenumberlocationtracker.Adapter;

/**
 * The style handed to TemplateView. It carries no settings: Builder().build() gives the default.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
