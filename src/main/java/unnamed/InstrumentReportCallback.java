/*
 * Receives the reply to a Graph API upload of reports. When the reply has no error and its JSON
 * has success set to true, it calls InstrumentUtility.a with each report's a field. Case 0 holds a
 * list of ErrorReportData; every other value holds a single InstrumentData.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// Deletes the local report files once the server has confirmed a successful upload.
public final class InstrumentReportCallback implements GraphRequest.Callback {
    public final int switchingField;
    public final Object reportData;

    public InstrumentReportCallback(final Object reportData, final int switchingField) {
        this.switchingField = switchingField;
        this.reportData = reportData;
    }

    @Override
    public final void onCompleted(final GraphResponse response) {
        switch (switchingField) {
            case 0: {
                final ArrayList reports = (ArrayList) this.reportData;
                // A JSONException from reading the reply ends the call with no action. Other
                // exceptions, such as a wrong element type, are not caught.
                try {
                    // A non-null error field means no report is touched.
                    if (response.e == null) {
                        final JSONObject result = response.f;
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean, so such a reply is treated like a failure.
                        if (result != null && result.getBoolean("success")) {
                            final int size = reports.size();
                            int index = 0;
                            // The size is read once and each element is cast to ErrorReportData;
                            // an element of another type throws ClassCastException.
                            while (index < size) {
                                final Object next = reports.get(index);
                                index++;
                                InstrumentUtility.a(((ErrorReportData) next).a);
                            }
                        }
                    }
                } catch (JSONException ex) {}
                return;
            }
            default: {
                final InstrumentData data = (InstrumentData) this.reportData;
                try {
                    if (response.e == null) {
                        final JSONObject result = response.f;
                        if (result != null && result.getBoolean("success")) {
                            InstrumentUtility.a(data.a);
                        }
                    }
                } catch (JSONException ex) {}
                return;
            }
        }
    }
}
