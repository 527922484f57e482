// Stand-in for the Places SDK's AutocompleteActivity (not served by the registries here): a plain
// screen with one address field; on search it resolves the text with the platform Geocoder and
// returns RESULT_OK with the place, or RESULT_ERROR with a status message when nothing is found.
// Needs an <activity> entry in the app manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        Button go = new Button(this);
        go.setText("Search");
        go.setOnClickListener(v -> search());
        root.addView(query);
        root.addView(go);
        setContentView(root);
    }

    private void search() {
        String text = query.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        Intent result = new Intent();
        try {
            // Unlike the Places screen, which lists predictions from the Places service as the
            // user types, this takes the first Geocoder match only when search is pressed, and the
            // id is the coordinates joined by a comma rather than a Places id.
            List<Address> found = Geocoder.isPresent()
                    ? new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 1)
                    : null;
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                result.putExtra(Autocomplete.EXTRA_ID, address.getLatitude() + "," + address.getLongitude());
                result.putExtra(Autocomplete.EXTRA_NAME, address.getFeatureName() != null ? address.getFeatureName() : text);
                result.putExtra(Autocomplete.EXTRA_ADDRESS, address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : text);
                result.putExtra(Autocomplete.EXTRA_LAT, address.getLatitude());
                result.putExtra(Autocomplete.EXTRA_LNG, address.getLongitude());
                setResult(RESULT_OK, result);
            } else {
                result.putExtra(Autocomplete.EXTRA_STATUS, "No place found for \"" + text + "\"");
                setResult(RESULT_ERROR, result);
            }
        } catch (IOException e) {
            result.putExtra(Autocomplete.EXTRA_STATUS, e.getMessage());
            setResult(RESULT_ERROR, result);
        }
        finish();
    }
}
