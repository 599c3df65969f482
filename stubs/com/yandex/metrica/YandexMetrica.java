// Stand-in for Yandex AppMetrica (not the real library): events are only logged.
package com.yandex.metrica;

import android.util.Log;

public class YandexMetrica {
    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
        Log.i("YandexMetrica", eventName);
    }
}
