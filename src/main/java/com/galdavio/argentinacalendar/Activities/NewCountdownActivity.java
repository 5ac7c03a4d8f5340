/*
 * Lets the user set up a countdown event with a title, a text color, a date and an optional image,
 * then saves it as one row of "futureTable" through CountdownDatabase. The spinners and the date
 * dialog get listener objects built with this activity. ClickButtons reads the public fields
 * selectedColor, selectedDate, selectedSection, selectedResId and selectedFile when the add button
 * is pressed; the last two are set through the picker callbacks. With the "Local" source the row
 * keeps the resource id as text. With "Gallery" the picked file is downscaled, turned upright from
 * its EXIF orientation and written as a new file under Downloads/Event Images, and the row keeps
 * that file's path.
 */
package com.galdavio.argentinacalendar.Activities;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.banner.BannerLoader;

import app.calendar.core.listeners.ColorSelectedListener;
import app.calendar.core.listeners.DateSetListener;
import app.calendar.core.listeners.GalleryItemClickListener;
import app.calendar.core.listeners.ImageSourceSelectedListener;
import app.calendar.core.adapters.GalleryAdapter;
import app.calendar.core.adapters.ImagePicker;
import app.calendar.data.CountdownDatabase;
import app.calendar.core.utils.GalleryImageProvider;
import app.calendar.core.utils.ImageUtils;

import com.galdavio.argentinacalendar.R;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Random;

public class NewCountdownActivity extends AppCompatActivity  implements GalleryAdapter.ImageSelectionListener, ImagePicker.PickerListener{
    /**
     * The spinner lists these in this order, so index 0 is "Local" and index 1 is "Gallery";
     * ClickButtons compares selectedSection against these entries.
     */
    public String[] sourceName = {"Local", "Gallery"};
    public String[] colorName = {"White", "Black", "Red", "Purple", "Blue", "Green", "Yellow", "Orange"};
    /**
     * Matches colorName by index, so position 2, "Red", pairs with "#d50000".
     */
    public String[] colorCode = {"#FFFFFF", "#000000", "#d50000", "#800080", "#2962ff", "#00c853", "#ffd600", "#FFA500"};

    /**
     * Starts as white, the same value as colorCode[0].
     */
    public String selectedColor = "#FFFFFF";
    /**
     * "000" is only three characters long, so the date check in ClickButtons (length of at least
     * 5) fails until a real date string replaces it.
     */
    public String selectedDate = "000";
    public TextView selectColorText, selectDateText, whenText, whereImageText, searchText, cancelText, addText;
    public EditText titleInput;
    public Spinner colorSelector, imageResource;
    public LinearLayout searchLayout;
    public View searchLine;

    public GalleryAdapter galleryAdapter;
    public RecyclerView galleryRecycler;
    public GalleryImageProvider galleryImageProvider;
    public ImagePicker imagePicker;
    public File selectedFile;
    public String selectedSection;
    public int selectedResId;

    /**
     * Picks the action from the clicked view's id. Add checks its inputs in order: title, then
     * date, then image. Each failed check shows its own toast and leaves the screen open.
     */
    public void ClickButtons(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.tvAdd:
                String imagePath = null;
                // The title needs at least 5 characters, so "Trip" (4) shows the title error.
                if(titleInput.getText().length() >= 5){
                    if(selectedDate.length() >= 5){
                        // Matched with contains, so any section text that includes "Local" takes
                        // this branch.
                        if (selectedSection.contains(sourceName[0])) {
                            // Step 1. Check if resource is selected
                            if(selectedResId != 0){
                                // The drawable id is stored as its decimal string in the image
                                // column.
                                imagePath = String.valueOf(selectedResId);
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.imageeroror), Toast.LENGTH_SHORT ).show();
                                return;
                            }
                        } else if(selectedSection.contains(sourceName[1])){
                            // Step 1. Check if a file is selected
                            if(selectedFile != null){
                                // Makes the public Downloads/Event Images folder, including
                                // missing parents, before the copy is written.
                                String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                                File myDir = new File(root + "/Event Images");
                                if(!myDir.exists()) {
                                    myDir.mkdirs();
                                }
                                Random generator = new Random();
                                StringBuilder randomStringBuilder = new StringBuilder(10);
                                String randomKey;
                                int randomLength = 10;
                                // Builds a 10-character key from 36 symbols (digits and uppercase
                                // letters); it prefixes the saved file's name.
                                for (int i = 0; i < randomLength; i++){
                                    randomStringBuilder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(generator.nextInt(36)));
                                }
                                randomKey = randomStringBuilder.toString();
                                File source = null;
                                // This path is only a starting value, because dest is later
                                // replaced by the written file or set to null.
                                String destinyString = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/Event Images/" + randomKey + ".jpg";
                                File dest = new File(destinyString);
                                Bitmap bitmap;
                                source = new File(selectedFile.getPath());
                                ImageUtils imageUtils = new ImageUtils(this);
                                int sampSize = 1;
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // With inJustDecodeBounds set, this first decode reads only
                                    // the image size into options and loads no pixels.
                                    options.inJustDecodeBounds = true;
                                    if(imageUtils.getExtension(source.getName()).equals("png") || imageUtils.getExtension(source.getName()).equals("PNG")){
                                        sampSize = 6;
                                    } else {
                                        sampSize = 6;
                                    }
                                    options.inSampleSize = sampSize;
                                    FileInputStream stream = new FileInputStream(source);
                                    BitmapFactory.decodeStream(stream, null, options);
                                    stream.close();
                                    final int REQUIRED_SIZE = 100;
                                    int scale = 1;
                                    // Doubles scale while halving once more still leaves both
                                    // sides at 100 or more. For 800x600: scale 2 gives 400x300,
                                    // scale 4 gives 200x150, and the next check gives 100x75,
                                    // which stops the loop at 4.
                                    while(options.outWidth / scale / 2 >= REQUIRED_SIZE &&
                                            options.outHeight / scale / 2 >= REQUIRED_SIZE)
                                        scale *= 2;
                                    // Decode with inSampleSize
                                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                                    // The second decode loads the pixels at that power-of-two
                                    // reduction.
                                    o2.inSampleSize = scale;
                                    stream = new FileInputStream(source);
                                    bitmap = BitmapFactory.decodeStream(stream, null, o2);

                                    // The orientation is read from the original file, because the
                                    // decoded bitmap has no EXIF data.
                                    ExifInterface exif = new ExifInterface(source.getAbsolutePath());
                                    int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                                    // Only the three rotation tags change the bitmap; mirrored,
                                    // normal or undefined orientations leave it as decoded.
                                    switch (rotation) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            bitmap = imageUtils.rotateBitmap(bitmap, 90);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            bitmap = imageUtils.rotateBitmap(bitmap, 180);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            bitmap = imageUtils.rotateBitmap(bitmap, 270);
                                            break;
                                    }
                                    stream.close();

                                    // Checks the folder again with a single-level mkdir. result is
                                    // true if the folder already exists or was just created, and
                                    // false otherwise.
                                    String externalPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/Event Images";
                                    File externalPathFile = new File(externalPath);
                                    boolean result = false;
                                    if(!externalPathFile.exists()){
                                        result = externalPathFile.mkdir();
                                    } else {
                                        result = true;
                                    }
                                    if (result) {
                                        File externalDirectory = new File(externalPathFile.getAbsolutePath());
                                        // The copy's name is the random key before the source
                                        // file's name, so a file with the same name picked again
                                        // leaves the earlier copy to its event.
                                        File fileToSave = new File(externalDirectory, randomKey + source.getName());
                                        // Removes any file already at that name so the new copy
                                        // does not mix with old bytes.
                                        if (fileToSave.exists()) {
                                            fileToSave.delete();
                                        }
                                        try {
                                            FileOutputStream out = new FileOutputStream(fileToSave);
                                            // PNG sources are written as PNG and all others as
                                            // JPEG, both at quality 100. The name keeps the
                                            // source's own extension.
                                            if(imageUtils.getExtension(source.getName()).equals("png") || imageUtils.getExtension(source.getName()).equals("PNG")){
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            } else {
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                            }
                                            out.close();
                                            dest = fileToSave;
                                        } catch (Exception e) {
                                            // A failed write sets dest to null, and the check
                                            // below then shows the image error.
                                            dest = null;
                                        }
                                    } else {
                                        dest = null;
                                    }
                                } catch (Exception ex){
                                    // Any failure while decoding, reading EXIF or making the
                                    // folder also ends in a null dest.
                                    dest = null;
                                }

                                // Stop when the image could not be saved
                                if(dest != null){
                                    imagePath = dest.getPath();
                                } else {
                                    Toast.makeText(this, getResources().getString(R.string.imageeroror), Toast.LENGTH_SHORT ).show();
                                    return;
                                }


                            } else {
                                Toast.makeText(this,getResources().getString(R.string.imageeroror), Toast.LENGTH_SHORT ).show();
                                return;
                            }
                        } else if(selectedSection.contains(sourceName[2])){
                            // Other sources store no image
                        }
                        // Saving to database
                        String eventTitle = titleInput.getText().toString();
                        String color = selectedColor;
                        String date = selectedDate;
                        // The row stores the title text, the chosen color's hex string, the date
                        // string and the image text (a resource id or a file path).
                        CountdownDatabase database = new CountdownDatabase(this);
                        SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
                        // Start Saving
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("title", eventTitle);
                        contentValues.put("color", color);
                        contentValues.put("future_date", date);
                        contentValues.put("image", imagePath);
                        // End Saving
                        sqLiteDatabase.insert("futureTable", null, contentValues);
                        // The database is closed right after the insert. finish then closes this
                        // screen after the success toast.
                        sqLiteDatabase.close();
                        Toast.makeText(this, getResources().getString(R.string.eventadded), Toast.LENGTH_SHORT ).show();
                        finish();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.dateerror), Toast.LENGTH_SHORT ).show();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.eventitleerror), Toast.LENGTH_SHORT ).show();
                }
                break;
            case R.id.tvSelectDate:
                // Inflates the calendar layout fresh on each tap. The dialog is created before its
                // view is set, so DateSetListener can hold it.
                View v = View.inflate(this, R.layout.layout_calendar, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final AlertDialog alertDialog = builder.create();
                // hh together with aa gives a 12-hour time with an AM/PM marker.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
                v.findViewById(R.id.date_time_set).setOnClickListener(new DateSetListener(this,v,sdf,alertDialog));
                alertDialog.setView(v);
                alertDialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views, fills both spinners, sets the fonts and loads a banner ad into
        // frameLayout.
        setContentView(R.layout.activity_new_event);

        selectColorText = findViewById(R.id.tvSelectColor);
        selectDateText = findViewById(R.id.tvSelectDate);
        whenText = findViewById(R.id.tvWhen);
        whereImageText = findViewById(R.id.tvWhereIsImageFrom);
        titleInput = findViewById(R.id.etTitle);
        searchText = findViewById(R.id.tvSearch);
        cancelText = findViewById(R.id.tvCancel);
        addText = findViewById(R.id.tvAdd);

        colorSelector = findViewById(R.id.spinnerColorSelector);
        imageResource = findViewById(R.id.spinnerImageResource);
        searchLayout = findViewById(R.id.linearLayoutSearch);
        searchLine = findViewById(R.id.searchLine);
        galleryRecycler = findViewById(R.id.recygallery);
        galleryImageProvider = new GalleryImageProvider(this);
        // Spinner positions follow colorName, so a position also indexes colorCode.
        ArrayAdapter colorAdapter = new ArrayAdapter(this, R.layout.spinner_item, colorName);
        colorAdapter.setDropDownViewResource(R.layout.spinner_item);
        colorSelector.setAdapter(colorAdapter);
        colorSelector.setOnItemSelectedListener(new ColorSelectedListener(this));
        // The source spinner shows sourceName; its listener gets this activity.
        ArrayAdapter imageAdapter = new ArrayAdapter(this, R.layout.spinner_item, sourceName);
        imageAdapter.setDropDownViewResource(R.layout.spinner_item);
        imageResource.setAdapter(imageAdapter);
        imageResource.setOnItemSelectedListener(new ImageSourceSelectedListener(this));

        // Both fonts come from the app's assets folder; the bold one is used for the action texts
        // and the date text.
        Typeface typeFaceRegular = Typeface.createFromAsset(getAssets(), "fonts/artico_regular.otf");
        Typeface typeFaceBold = Typeface.createFromAsset(getAssets(), "fonts/artico_bold.otf");

        selectColorText.setTypeface(typeFaceRegular);
        selectDateText.setTypeface(typeFaceBold);
        searchText.setTypeface(typeFaceBold);
        cancelText.setTypeface(typeFaceBold);
        addText.setTypeface(typeFaceBold);

        whenText.setTypeface(typeFaceRegular);
        whereImageText.setTypeface(typeFaceRegular);
        titleInput.setTypeface(typeFaceRegular);

        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        // The banner is loaded into a new AdView placed inside frameLayout.
        BannerLoader.loadBanner(new AdView(this), frameLayout, this);

    }

    /**
     * Gives a view the same effect as the system back key.
     */
    public void BackPressed(View v) {
        onBackPressed();
    }

    @Override
    public void onResourceSelected(int resId) {
        // Kept until Add is pressed; 0 counts as no resource chosen.
        selectedResId = resId;
    }

    @Override
    public void onFileSelected(File file) {
        // Kept until Add is pressed; null counts as no gallery file chosen.
        selectedFile = file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 1 reloads the gallery. It builds a new
        // adapter from the provider's images and shows them in a vertical three-column grid.
        if(resultCode == RESULT_OK & requestCode == 1){
            ArrayList galleryList = galleryImageProvider.getImages();
            galleryAdapter = new GalleryAdapter(this, galleryList, new GalleryItemClickListener(this));
            galleryRecycler.setAdapter(galleryAdapter);
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            galleryRecycler.setLayoutManager(linearLayoutManager);
        }
        // The super call runs for every result, whatever the code.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
