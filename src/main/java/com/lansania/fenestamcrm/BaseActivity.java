/*
 * Gives photo-handling activities a shared frame: a no-title window, slide-in and slide-out
 * transitions, and helpers that build header and sub-header views. onCameraClickListener offers
 * camera or gallery and starts it with CLICK_PHOTO or LIBRARY_PHOTO. onActivityResult then sends
 * those results through updateImage and getScaledBitmap into the onPhotoClicked hook. imageList
 * holds bitmaps that onImageDeleteClickListener drops along with their views. Each onResume stores
 * the activity in Utility.appContext, so that field follows whichever activity resumed last.
 */
package com.lansania.fenestamcrm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansania.components.SLViewComp;
import com.lansania.utility.Drawables;
import com.lansania.utility.Konstant;
import com.lansania.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base for activities that pick or capture a photo. A result with request code LIBRARY_PHOTO or
 * CLICK_PHOTO is turned into a bitmap whose longer side is at most 800 px, then handed to onPhotoClicked.
 */
public class BaseActivity extends FragmentActivity {

    protected HashMap<String,String> map= new HashMap<String,String>();
    /**
     * Bitmaps kept by the subclass; onImageDeleteClickListener removes entries by matching them
     * against the clicked view's tag.
     */
    protected ArrayList<Bitmap> imageList = new ArrayList<Bitmap>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openTransition();
        // requestWindowFeature only takes effect before content is set, so it has to stay ahead of
        // any setContentView call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, not only on create, so Utility.appContext points at the
        // activity the user came back to.
        Utility.appContext=this;
    }
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition applies to the transition started by the call just before it,
        // so it has to follow super.finish().
        closeTransition();
    }
    /**
     * Inflates the shared header with the given title, hides its slider button and inserts it at
     * index 0 of the decor view's first child, above everything else. That child must be a
     * LinearLayout, because the params addView assigns are cast to LinearLayout.LayoutParams to
     * set the 3 px bottom margin. Returns the inserted header view.
     */
    protected View setHeaderPanel(String title) {

        View headerFrame = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_frame,null);
        headerFrame.setPadding(0, 4, 0, 4);
        headerFrame.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA,0,0,0), Color.WHITE, 2, 0));
        ((TextView) headerFrame.findViewById(R.id.header_title)).setText(title);
        ((ImageView) headerFrame.findViewById(R.id.slider_button)).setVisibility(View.GONE);
        ((ViewGroup)((ViewGroup) getWindow().getDecorView()).getChildAt(0)).addView(headerFrame,0);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerFrame.getLayoutParams();
        lp.bottomMargin=3;

        return headerFrame;
    }
    protected void openTransition() {
        overridePendingTransition(R.anim.trans_toward_left_in, R.anim.no_animation);
    }
    protected void closeTransition() {
        overridePendingTransition(R.anim.no_animation, R.anim.trans_toward_right_out);
    }
    /**
     * Results for any other request code are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // These codes must match the ones onCameraClickListener starts: CLICK_PHOTO for camera,
        // LIBRARY_PHOTO for library.
        if(requestCode==Konstant.CLICK_PHOTO || requestCode==Konstant.LIBRARY_PHOTO)
            updateImage(requestCode, resultCode, imageReturnedIntent);
    }

    protected void onPhotoClicked(Bitmap selectedImage){

    }
    /**
     * Camera results carry a bitmap in the "data" extra. Library picks carry a content Uri,
     * resolved to a file path through the MediaStore DATA column. A null intent, a null extra, a
     * null Uri, a null or empty cursor or an undecodable file returns without calling onPhotoClicked.
     */
    public void updateImage(int requestCode, int resultCode, Intent imageReturnedIntent) {
        Bitmap selectedImage=null;
        if(imageReturnedIntent==null)
            return;
        // A non-null "data" extra marks a camera result; anything else is treated as a library
        // pick and read through getData().
        if(imageReturnedIntent != null && imageReturnedIntent.getExtras()!=null && imageReturnedIntent.getExtras().containsKey("data")
                ){
            if(imageReturnedIntent.getExtras().get("data")==null)
                return;
                selectedImage = (Bitmap) imageReturnedIntent.getExtras().get("data");
            }else{
                Uri selectedImageUri = imageReturnedIntent.getData();
                if(selectedImageUri == null)
                    return;
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
                if(cursor == null)
                    return;
                if(!cursor.moveToFirst()){
                    cursor.close();
                    return;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();

                selectedImage = BitmapFactory.decodeFile(picturePath);
                // the picked file may not be decodable
                if(selectedImage == null)
                    return;
            }
            // Both branches meet here, so camera and library images are scaled by the same rule
            // before the hook sees them.
            selectedImage=getScaledBitmap(selectedImage);
            onPhotoClicked(selectedImage);
    }
    /**
     * Keeps the aspect ratio while capping the longer side. For 1600 x 1200 the landscape branch
     * gives height (int)(800 * 0.75) = 600 and width 800. For 1000 x 2000, scaleValue is 0.5, so
     * height becomes 800 and width 400. A square image, or one whose longer side is already 800 or
     * less, keeps its size, and the int casts drop fractions.
     */
    public Bitmap getScaledBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleValue = ((float)width) / height; 
        if(height > width && height > 800){
            height = 800;
            width=(int)(height*scaleValue);
        }
        else if(width > height && width > 800){
            height=(int)(800*(((float)height)/width));
            width = 800;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
    /**
     * Styles an existing LinearLayout as a white, centered, padded bar and appends a bold label
     * sized in sp from the font3 integer resource. The header's layout params are cast to
     * LinearLayout.LayoutParams, so it must already carry them.
     */
    protected void createSubHeader(LinearLayout header,String title) {
        header.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp1=(LinearLayout.LayoutParams) header.getLayoutParams(); 
        lp1.setMargins(0, 0, 0, 5);
        header.setPadding(10, 10, 10, 10);
        header.setGravity(Gravity.CENTER);
        TextView tit=SLViewComp.getTextView(title);
        tit.setTypeface(Typeface.DEFAULT_BOLD);
        tit.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.font3));
        header.addView(tit);
    }

    protected void callCamera() {

    }

    protected View.OnClickListener onCameraClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            // The choice is matched by comparing these strings, so a changed label must also be
            // changed in the equals checks below.
            final CharSequence[] items = { "Take Photo", "Choose from Library",
                    "Cancel" };

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Add Photo!");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    if (items[item].equals("Take Photo")) {
                        // With no output Uri set, the camera returns its picture as a bitmap in
                        // the "data" extra, which updateImage reads.
                        Intent intent     = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent,Konstant.CLICK_PHOTO);
                    } else if (items[item].equals("Choose from Library")) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, Konstant.LIBRARY_PHOTO);
                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        }
    };

    protected View.OnClickListener onImageDeleteClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The clicked view sits inside a wrapper whose parent is the image container; removing
            // the wrapper takes the image and its button away together.
            ViewGroup layout = (ViewGroup) v.getParent().getParent();
            layout.removeView((View) v.getParent());
            // getTag() returns Object, so this calls remove(Object) and drops the first element
            // equal to the tag rather than removing by index; a tag not in the list leaves it
            // unchanged.
            imageList.remove(v.getTag());
        }
    };

    /**
     * Returns the activity itself, so anonymous listeners, where this means the listener, can
     * still reach a Context.
     */
    protected Context getContext() {
        return BaseActivity.this;
    }

    /**
     * Empty callbacks for subclasses to override; this class never calls them itself.
     */
    protected void onFinishedTransaction(String result) {
    }

    protected void onFinishedTransactionreason(String result) {
    }

    protected void onServerTransaction() {
    }

    protected void onServerTransactionreason() {
    }

}
