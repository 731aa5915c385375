/*
 * Draws a circular avatar that shows either a bitmap cropped to a circle or a coloured disc with
 * the first character of a name. Constructors read the colours and name from XML attributes, and
 * initName trims the name to one character. onLayout stores the radius and centre that both
 * drawing paths use. setImageBitmap switches to bitmap mode and setCtvName switches back, each
 * followed by invalidate. onDraw never calls the superclass, so the image view's own drawable is
 * not painted.
 */
package com.melmevio.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.minsheng.lib_common.R;

public class CircleTextView extends AppCompatImageView {

    private float mRadius;
    // 中心点坐标
    private float mX, mY;

    private int mWidth;
    private int mHeight;

    private int mBgColor;
    /**
     * This starts empty and is replaced by initName with a fixed default when nothing else sets
     * it.
     */
    private String mName ="";

    private Paint mPaint;

    private BitmapShader mBitmapShader;
    private final Paint mBitmapPaint = new Paint();
    private Bitmap mBitmap;

    private float mNameSize;
    private int mNameColor;
    private boolean showBitmap = false;


    public CircleTextView(Context context) {
        super(context);
        initData();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the one-argument constructor this block is skipped, so mBgColor and mNameColor keep
        // the value 0 and no background disc is drawn until setBgColor is called.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        mBgColor = array.getColor(R.styleable.CircleTextView_ctvBgColor, Color.parseColor("#3D83FF"));
        mName = array.getString(R.styleable.CircleTextView_ctvName);
        mNameColor = array.getColor(R.styleable.CircleTextView_ctvNameColor, Color.WHITE);
        array.recycle();
        initData();
    }

    private void initData() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        initName();
    }


    /**
     * The radius and centre use integer division. A 101×80 view gives radius 40 and centre (50,
     * 40).
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 控件的宽高
        mWidth = getWidth();
        mHeight = getHeight();
        // 以宽高最小值的一半为半径
        mRadius = (mWidth >= mHeight ? mHeight : mWidth) / 2;
        // 中心点，相对画布
        mX = mWidth / 2;
        mY = mHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // showBitmap follows setImageBitmap; setCtvName clears it so the name shows again over a
        // previous bitmap.
        if (showBitmap){
            // 画位图
            drawImg(canvas);
        }else {
            // 画name
            drawNameLogo(canvas);
        }
    }

    /**
     * A new shader is built on every draw, so a bitmap swapped in by setImageBitmap takes effect
     * on the next frame.
     */
    private void drawImg(Canvas canvas) {
        // mBitmap is non-null here because showBitmap is only set together with a non-null bitmap.
        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);
        updateShaderMatrix();
        canvas.drawCircle(mX, mY, mRadius, mBitmapPaint);
    }

    private void drawNameLogo(Canvas canvas) {
        // 画背景圆，如果有
        if (mBgColor != 0) {
            mPaint.setColor(mBgColor);
            canvas.drawCircle(mX, mY, mRadius, mPaint);
        }

        // 画名字，如果有
        if (TextUtils.isEmpty(mName)) {
            return;
        }
        // Taking the first character keeps the text inside the disc by sizing it to the radius.
        if (mName.length() == 1) {
            mNameSize = mRadius;
        } else {
            mNameSize = mRadius / 1.5f;
        }
        mPaint.setTextSize(mNameSize);
        float measureText = mPaint.measureText(mName);
        mPaint.setColor(mNameColor);

        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        // Font-metric top is negative, so this centres the glyph box vertically. For height 80,
        // top -30 and bottom 8, the baseline is (80 - 8 + 30) / 2 = 51.
        int baseline = (mHeight - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(mName, mX - measureText / 2, baseline, mPaint);
    }

    /**
     * Scales the bitmap like a centre crop so it covers the whole view, and centres the overflow.
     * For a 200×100 bitmap in an 80×80 view, scale = 80/100 = 0.8 and dx = (80 - 160) / 2 = -40.
     */
    private void updateShaderMatrix() {
        int bitmapHeight = mBitmap.getHeight(),bitmapWidth = mBitmap.getWidth();
        float scale, dx, dy;
        Matrix matrix = new Matrix();
        RectF bitmapRect = new RectF();
        RectF drawableRect = new RectF();
        // 记录原始bitmap放置的矩形
        bitmapRect.set(0, 0, getWidth(), getHeight());
        // 记录要绘制bitmap矩形
        drawableRect.set(bitmapRect);

        matrix.set(null);
        // This compares aspect ratios by cross-multiplying, which avoids division. A relatively
        // wider bitmap is fitted to the height and shifted horizontally.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
            dy = 0;
        } else {
            scale = drawableRect.width() / bitmapWidth;
            dx = 0;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Adding 0.5 and casting to int rounds the offset to whole pixels for positive values.
        matrix.postTranslate((int) (dx + 0.5f) + drawableRect.left,(int) (dy + 0.5f) + drawableRect.top);
        mBitmapShader.setLocalMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm!=null){
            mBitmap = bm;
            showBitmap = true;
        }else {
            mBitmap = null;
            showBitmap = false;
        }
        invalidate();
    }

    /**
     * After this runs, mName holds only its first UTF-16 character.
     */
    private void initName() {
        if (TextUtils.isEmpty(mName)) {
            mName = "示例机构";
        }
        if (mName.length() >= 1) {
            mName = mName.substring(0, 1);
        }
    }

    /**
     * 设置背景颜色
     *
     * @param color
     */
    public void setBgColor(int color) {
        mBgColor = color;
        invalidate();
    }

    /**
     * 设置姓名
     */
    public void setCtvName(String name) {
        // Null or empty names are ignored, so the previous name and the bitmap mode both stay as
        // they were.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        this.mName = name;
        showBitmap = false;
        initName();
        invalidate();
    }

    public String getCtvName(){
        return mName;
    }

    /**
     * 设置姓名的颜色
     *
     * @param color
     */
    public void setNameColor(int color) {
        mNameColor = color;
        invalidate();
    }

}
