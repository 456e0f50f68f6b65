/*
 * Builds button backgrounds and text colours in code: rounded rectangles, an arrow-shaped
 * ShapeDrawable, and pressed/default selectors. The getStateSelector overloads combine the other
 * builders and take colour values, a drawable-name prefix or ready drawables. The set...Btn
 * helpers apply them to views using the app's colour resources. Colour ids pass through getColor
 * first, because getRectShape and the int selector expect colour values rather than ids.
 */
package com.lansania.utility;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.View;
import android.widget.Button;

import com.lansania.fenestamcrm.R;

public class Drawables {

    public static Drawable getRectShape(int solidColor, int strokeColor, int widthPx, float corner) {
        GradientDrawable rectShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{});
        rectShape.setColor(solidColor);
        // A stroke is added only for a positive width, so a width of 0 gives a fill-only shape, as
        // the int selector uses.
        if (widthPx > 0)
            rectShape.setStroke(widthPx, strokeColor);
        rectShape.setGradientType(GradientDrawable.RECTANGLE);
        rectShape.setCornerRadius(corner);
        return rectShape;
    }

    /**
     * The path has two contours, a body with a pointed tip and a separate chevron just right of
     * it. For width 200 and height 40, the body runs to x=160 with its tip at (180,20), and the
     * chevron spans 164–182 along the top and bottom, with its point at (200,20) and an inner
     * notch at (184,20).
     */
    public static Drawable getRightArrow(int color){
        Shape s=new Shape() {
            Path path= new Path();

            @Override
            protected void onResize(float width, float height) {
                // onResize runs on every size change, and without the reset each resize would add
                // new contours on top of the old ones.
                path.reset();
                path.lineTo(80*width/100, 0);
                path.lineTo(90*width/100, height/2);
                path.lineTo(80*width/100, height);
                path.lineTo(0, height);
                // moveTo starts the chevron as a new contour instead of joining it to the body's
                // last point at (0,height).
                path.moveTo(82*width/100, 0);
                path.lineTo(91*width/100, 0);
                path.lineTo(width, height/2);
                path.lineTo(91*width/100, height);
                path.lineTo(82*width/100, height);
                path.lineTo(92*width/100, height/2);
                path.close();
            }
            @Override
            public void draw(Canvas canvas, Paint paint) {
                canvas.drawPath(path, paint);
            }
        };
        ShapeDrawable rightArrow= new ShapeDrawable(s);
        rightArrow.getPaint().setColor(color);
        return rightArrow;
    }

    /**
     * Takes colour resource ids and resolves them. The two specs exclude each other, so exactly
     * one colour applies whatever the pressed state is.
     */
    public static ColorStateList getColorState(Context context, int colorDefault, int colorPress) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_pressed}, // not pressed
                new int[]{android.R.attr.state_pressed}  // pressed
        };

        int[] colors = new int[]{
                context.getResources().getColor(colorDefault),
                context.getResources().getColor(colorPress)
        };
        return new ColorStateList(states, colors);
    }

    public static StateListDrawable getStateSelector(Context context, String img_name) {
        StateListDrawable res = new StateListDrawable();
        // StateListDrawable uses the first spec that matches. The pressed entry must therefore
        // come before the empty catch-all, or the pressed image would never show. For "green_btn"
        // the drawables green_btn_press and green_btn_default must exist.
        res.addState(new int[]{android.R.attr.state_pressed}, getDrawableByName(context, img_name + "_press"));
        res.addState(new int[]{}, getDrawableByName(context, img_name + "_default"));
        return res;
    }

    public static StateListDrawable getStateSelector(Context context, int colorDefault, int colorPress) {
        StateListDrawable res = new StateListDrawable();
        // Both states use a 2px corner radius with no stroke, and the arguments must already be
        // colour values.
        res.addState(new int[]{android.R.attr.state_pressed}, getRectShape(colorPress, 0, 0, 2.0f));
        res.addState(new int[]{}, getRectShape(colorDefault, 0, 0, 2.0f));
        return res;
    }

    public static StateListDrawable getStateSelector(Context context, Drawable d_default, Drawable d_press) {
        StateListDrawable res = new StateListDrawable();
        res.addState(new int[]{android.R.attr.state_pressed}, d_press);
        res.addState(new int[]{}, d_default);
        return res;
    }

    public static Drawable getDrawableByName(Context context, String img_name) {
        return context.getResources().getDrawable(getResId(context, img_name));
    }

    /**
     * getIdentifier returns 0 when no drawable has that name in the app package.
     */
    public static int getResId(Context context, String img_name) {
        return context.getResources().getIdentifier(img_name, "drawable", context.getPackageName());
    }

    // returns the color value, not a resource id
    public static int getResId(Context context, int id) {
        return context.getResources().getColor(id);
    }


    public static void setDefaultBtn(Context context, View btn) {
        // The int overload of getResId turns both colour ids into colour values, which is what
        // this getStateSelector overload needs.
        btn.setBackgroundDrawable(getStateSelector(context, getResId(context, R.color.blueLightSteel), getResId(context, R.color.btnPressedColor)));
    }

    public static void setDefaultArrowBtn(Context context, Button btn) {
        btn.setBackgroundDrawable(getStateSelector(context,
                Drawables.getRightArrow(context.getResources().getColor(R.color.btnDefaultColor)),
                Drawables.getRightArrow(context.getResources().getColor(R.color.btnPressedColor))));
        // The text colour is the reverse of the arrow background: the pressed colour at rest and
        // the default colour while pressed.
        btn.setTextColor(Drawables.getColorState(context, R.color.btnPressedColor, R.color.btnDefaultColor));
    }

    public static void setGreenBtn(Context context, View btn) {
        btn.setBackgroundDrawable(getStateSelector(context, "green_btn"));
    }

    public static void setRedBtn(Context context, View btn) {
        btn.setBackgroundDrawable(getStateSelector(context, "red_btn"));
    }

}
