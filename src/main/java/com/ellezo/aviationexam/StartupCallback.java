/*
 * Gives a() an empty body, so calling it has no effect.
 */
package com.ellezo.aviationexam;

import y2.c_2;

public final class StartupCallback implements c_2 {
    @Override
    public void a() {
    }
}
