// Stand-in for the Places SDK's AutocompleteActivityMode (not served by the registries here).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
