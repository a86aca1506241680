// Stand-in for Smartlook session recording (not served): its log-message builders, under the
// shrunk names the app's merged lambdas call. Each makes a plain line from its name and its
// arguments; no session is recorded and nothing is sent.
package com.smartlook.sdk.smartlook;

import android.os.Bundle;
import android.view.View;

import java.util.List;

/**
 * Each method only returns its name and its arguments' text as one line. A null argument prints as
 * null, and nothing is checked or kept.
 */
public class SmartlookBase {

    public static String E() {
        return "E()";
    }

    public static String F(List items) {
        return "F(items = " + items + ")";
    }

    public static String G() {
        return "G()";
    }

    public static String U(String url, String body) {
        return "U(url = " + url + ", body = " + body + ")";
    }

    public static String X(View view) {
        return "X(view = " + view + ")";
    }

    public static String Y(List items) {
        return "Y(items = " + items + ")";
    }

    public static String b0(SetupOptions options) {
        return "b0(options = " + options + ")";
    }

    public static String f0(Bundle extras, String key) {
        return "f0(key = " + key + ", extras = " + extras + ")";
    }

    public static String g0(String first, String second) {
        return "g0(first = " + first + ", second = " + second + ")";
    }

    public static String i(Class type) {
        return "i(class = " + type + ")";
    }

    public static String j0(String value) {
        return "j0(value = " + value + ")";
    }

    public static String m0() {
        return "m0()";
    }

    public static String n0(String first, String second) {
        return "n0(first = " + first + ", second = " + second + ")";
    }

    public static String o0(Class type) {
        return "o0(class = " + type + ")";
    }

    public static String q0(Bundle extras, String key) {
        return "q0(key = " + key + ", extras = " + extras + ")";
    }

    public static String t0(String value) {
        return "t0(value = " + value + ")";
    }

    public static String w0(List items) {
        return "w0(items = " + items + ")";
    }

    public static String y(String value) {
        return "y(value = " + value + ")";
    }

    public static String z0(List items) {
        return "z0(items = " + items + ")";
    }
}
