package app.calendar.core.adapters;

import java.io.File;

/**
 * Picking a picture of the device.
 */
public class ImagePicker {
    public interface PickerListener {
        /**
         * Receives the chosen picture as a file on the device.
         */
        void onFileSelected(File file);
    }
}
