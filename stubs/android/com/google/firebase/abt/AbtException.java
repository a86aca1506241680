// Stand-in for firebase-abt (not served): the error an A/B testing call reports.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
