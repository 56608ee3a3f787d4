// Stand-in for the embedded barcode scanner (action com.google.zxing.client.android.SCAN): the code is typed in, not read by the camera.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

public class CaptureActivity extends Activity {
    public EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code = new EditText(this);
        code.setSingleLine();
        code.setHint(getIntent().getStringExtra("PROMPT_MESSAGE"));
        // Done hands the typed code back as SCAN_RESULT; back leaves with RESULT_CANCELED.
        code.setOnEditorActionListener((view, actionId, event) -> {
            // Only SCAN_RESULT is returned, without the SCAN_RESULT_FORMAT extra the ZXing scanner
            // also sets.
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", code.getText().toString()));
            finish();
            return true;
        });
        setContentView(code);
    }
}
