// Stands in for AigeStudio's WheelPicker (cn.aigestudio.wheelpicker), which can't be had here: a view drawing a
// vertical wheel of text items, the selected one in the middle in its own colour. A drag moves the wheel; on
// release it snaps to the nearest item and reports it to the listener's onWheelSelected(position).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List data = new ArrayList();
    private int visibleItemCount = 7;
    private int itemSpace;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int currentItemPosition;
    /**
     * Distance the current drag has moved the wheel, in pixels; positive shows later items.
     */
    private float dragOffset;
    private float lastY;
    private boolean dragging;
    private OnWheelChangeListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
        invalidate();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
        invalidate();
    }

    /**
     * Shows the given items; the selection stays where it was when it is still inside the new list,
     * otherwise it goes to the last item (the first when the list is empty).
     */
    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        currentItemPosition = Math.max(0, Math.min(currentItemPosition, this.data.size() - 1));
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    /**
     * Moves the wheel to the item without telling the listener.
     */
    public void setSelectedItemPosition(int position) {
        currentItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        return (int) Math.ceil(paint.getFontSpacing()) + itemSpace;
    }

    /**
     * Scroll position of the wheel in pixels: 0 shows the first item in the middle.
     */
    private float scrollPosition() {
        return currentItemPosition * itemHeight() + dragOffset;
    }

    /**
     * The item nearest the middle at the current scroll position.
     */
    private int middleItem() {
        int position = Math.round(scrollPosition() / itemHeight());
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float scroll = scrollPosition();
        int middle = middleItem();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;

        // Lines above and below the middle row mark the selection.
        paint.setColor(selectedItemTextColor);
        paint.setAlpha(0x40);
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, paint);

        int half = visibleItemCount / 2 + 1;
        for (int i = Math.max(0, middle - half); i <= Math.min(data.size() - 1, middle + half); i++) {
            float y = centerY + i * itemHeight - scroll;
            paint.setColor(i == middle ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(dy) < touchSlop) {
                    return true;
                }
                if (!dragging) {
                    dragging = true;
                    if (listener != null) {
                        listener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                    }
                }
                lastY = event.getY();
                // Dragging up brings later items to the middle; the wheel stops at its first and last item.
                float max = Math.max(0, data.size() - 1) * itemHeight();
                float scroll = Math.max(0, Math.min(scrollPosition() - dy, max));
                dragOffset = scroll - currentItemPosition * itemHeight();
                if (listener != null) {
                    listener.onWheelScrolled((int) scroll);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    currentItemPosition = middleItem();
                    dragOffset = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onWheelScrolled((int) scrollPosition());
                        listener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                        if (!data.isEmpty()) {
                            listener.onWheelSelected(currentItemPosition);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Wheel change listener: onWheelScrolled(offset) while the wheel scrolls, with its scroll position in
     * pixels; onWheelSelected(position) when a drag settles on an item; onWheelScrollStateChanged(state) when
     * the scroll state changes (0 idle, 1 dragging).
     */
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
