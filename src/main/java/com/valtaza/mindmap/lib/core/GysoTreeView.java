/*
 * Displays a tree inside one zoomable, pannable child, NodeContainer. The adapter supplies one
 * holder per node, and its change listener rebuilds the views. In onMeasure, NodeContainer has the
 * layout manager fill a box per node, and the content box becomes its size. The outer view then
 * lays the container out at its full size and moves or zooms it only through translation and
 * scale. The first layout after a new adapter or layout manager fits and centres the tree. Touch
 * handling hands moves past the touch slop, and any second finger, to the pan and pinch code,
 * while taps stay with the node views.
 */
package com.valtaza.mindmap.lib.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.valtaza.mindmap.lib.core.adapter.DrawInfo;
import com.valtaza.mindmap.lib.core.adapter.TreeViewAdapter;
import com.valtaza.mindmap.lib.core.adapter.TreeViewHolder;
import com.valtaza.mindmap.lib.core.layout.TreeLayoutManager;
import com.valtaza.mindmap.lib.core.line.BaseLine;
import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.util.ViewBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a tree: one view per node, placed by the layout manager and joined by lines. A drag on
 * empty space moves the tree and a pinch zooms it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GysoTreeView extends ViewGroup {
    // The only direct child. All panning and zooming is applied to it as translation and scale.
    private final NodeContainer container;
    private final TreeViewEditor editor = new TreeViewEditor(this);
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;
    private TreeLayoutManager layoutManager;
    private TreeViewAdapter adapter;
    // Set by each new adapter or layout manager and cleared by the first layout that has real
    // sizes.
    private boolean focusPending = true;
    // True once the current gesture belongs to this view rather than to a node view.
    private boolean dragging;
    // The last touch point; NaN means the next move only sets it again.
    private float lastX, lastY;

    public GysoTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new NodeContainer(context);
        addView(container);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms around the pinch focus. Example: old 1, new scale 2, focus x 100,
                // translation 0 gives a translation of -100, so the content point at 100 stays on
                // screen at -100 + 100 * 2 = 100.
                float old = container.getScaleX();
                // Scale is clamped to between 0.2 and 3.
                float scale = Math.max(0.2f, Math.min(3f, old * detector.getScaleFactor()));
                float fx = detector.getFocusX(), fy = detector.getFocusY();
                container.setTranslationX(fx - (fx - container.getTranslationX()) * scale / old);
                container.setTranslationY(fy - (fy - container.getTranslationY()) * scale / old);
                container.setScaleX(scale);
                container.setScaleY(scale);
                return true;
            }
        });
        // Pivot 0 makes a content point p appear at translation + p * scale, which the zoom
        // formula and focusMidLocation both rely on.
        container.setPivotX(0);
        container.setPivotY(0);
    }

    public void setTreeLayoutManager(TreeLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        focusPending = true;
        // The layout manager is read in the container's onMeasure, so a new one takes effect on
        // the next measure.
        container.requestLayout();
        container.invalidate();
    }

    // The adapter must not be null. Its notifyDataSetChange now rebuilds the container's views.
    public void setAdapter(TreeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setChangeListener(container::refresh);
        focusPending = true;
        container.refresh();
    }

    public TreeViewAdapter<?> getAdapter() {
        return adapter;
    }

    public TreeViewEditor getEditor() {
        return editor;
    }

    // Example: a view of 1000x800 and content of 2000x400 gives scale min(1, 0.5, 2) = 0.5,
    // translation x (1000 - 1000) / 2 = 0 and y (800 - 200) / 2 = 300. It never zooms in above 1,
    // and it does nothing before both sizes are known.
    void focusMidLocation() {
        int cw = container.getMeasuredWidth(), ch = container.getMeasuredHeight();
        if (cw == 0 || ch == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(1f, Math.min((float) getWidth() / cw, (float) getHeight() / ch));
        container.setScaleX(scale);
        container.setScaleY(scale);
        container.setTranslationX((getWidth() - cw * scale) / 2);
        container.setTranslationY((getHeight() - ch * scale) / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Unbounded, so the container takes exactly the layout manager's content size, however
        // large.
        container.measure(unspecified, unspecified);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Always at the origin. Its on-screen position comes only from translation and scale.
        container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
        // Waits for the first layout in which both the content and the view have a width.
        if (focusPending && container.getMeasuredWidth() > 0 && getWidth() > 0) {
            focusPending = false;
            focusMidLocation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // The detector gets the down here. When a node view takes the down, onTouchEvent only
            // receives the events that follow interception.
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                lastX = ev.getX();
                lastY = ev.getY();
                scaleDetector.onTouchEvent(ev);
                break;
            // A second finger always takes the gesture, so a pinch over a node view still zooms.
            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a move past the touch slop becomes a drag, so taps and clicks stay with the
                // node views.
                dragging |= Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        // Pans only with one finger and a known last point. After a pinch, the NaN stops the
        // remaining finger from making a jump.
        if (action == MotionEvent.ACTION_MOVE && ev.getPointerCount() == 1 && !Float.isNaN(lastX)) {
            container.setTranslationX(container.getTranslationX() + ev.getX() - lastX);
            container.setTranslationY(container.getTranslationY() + ev.getY() - lastY);
        }
        // After a finger leaves, the next move only sets the start point again.
        boolean reset = action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP;
        lastX = reset ? Float.NaN : ev.getX();
        lastY = reset ? Float.NaN : ev.getY();
        // Claims the whole gesture, so the following moves keep arriving here.
        return true;
    }

    /** Holds the node views at their layout places and draws the lines under them. */
    private class NodeContainer extends ViewGroup {
        /**
         * All three maps are keyed by node. holders and views hold the same nodes, and boxes is
         * filled by the layout manager.
         */
        private final Map<NodeModel<?>, TreeViewHolder<?>> holders = new HashMap<>();
        private final Map<NodeModel<?>, View> views = new HashMap<>();
        private final Map<NodeModel<?>, ViewBox> boxes = new HashMap<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        NodeContainer(Context context) {
            super(context);
        }

        /** Makes views for new nodes, drops those of removed nodes and binds them all again. */
        void refresh() {
            // A null adapter or model leaves the list empty, so every old view is removed.
            List<NodeModel<?>> nodes = new ArrayList<>();
            if (adapter != null && adapter.getTreeModel() != null) {
                collect(adapter.getTreeModel().getRootNode(), nodes);
            }
            Map<NodeModel<?>, TreeViewHolder<?>> old = new HashMap<>(holders);
            holders.clear();
            views.clear();
            for (NodeModel<?> node : nodes) {
                // A holder is reused when the new tree holds an equal node. Only nodes without one
                // get a new view.
                TreeViewHolder holder = old.remove(node);
                if (holder == null) {
                    holder = adapter.onCreateViewHolder(this, node);
                    addView(holder.getView());
                }
                holders.put(node, holder);
                views.put(node, holder.getView());
                // Every node is bound again, not only the new ones.
                adapter.onBindViewHolder(holder);
            }
            // Whatever is left in the old map belongs to nodes that are no longer in the tree.
            for (TreeViewHolder<?> gone : old.values()) {
                removeView(gone.getView());
            }
            requestLayout();
            invalidate();
        }

        /**
         * Depth-first, root first, then each child's subtree in child order.
         */
        private void collect(NodeModel<?> node, List<NodeModel<?>> out) {
            out.add(node);
            for (NodeModel<?> child : node.getChildNodes()) {
                collect(child, out);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Every node view gets its natural size before the layout manager reads measured
            // sizes.
            for (View v : views.values()) {
                v.measure(unspecified, unspecified);
            }
            if (layoutManager == null || views.isEmpty()) {
                setMeasuredDimension(0, 0);
                return;
            }
            // Fills boxes with the place of each node, and the content box, padding included,
            // becomes this container's size.
            layoutManager.performLayout(adapter.getTreeModel().getRootNode(), views, boxes);
            setMeasuredDimension(layoutManager.getContentBox().getWidth(), layoutManager.getContentBox().getHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (Map.Entry<NodeModel<?>, ViewBox> e : boxes.entrySet()) {
                ViewBox box = e.getValue();
                views.get(e.getKey()).layout(box.left, box.top, box.right, box.bottom);
            }
        }

        /**
         * Lines are drawn before super.dispatchDraw, so the node views paint over their ends.
         */
        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (layoutManager != null) {
                DrawInfo info = new DrawInfo();
                info.canvas = canvas;
                info.paint = paint;
                info.path = path;
                info.horizontal = layoutManager.isHorizontal();
                for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> e : holders.entrySet()) {
                    // Only nodes whose parent has a holder get a line, so the root gets none.
                    TreeViewHolder<?> from = holders.get(e.getKey().getParentNode());
                    if (from == null) {
                        continue;
                    }
                    info.fromHolder = from;
                    info.toHolder = e.getValue();
                    BaseLine line = adapter.onDrawLine(info);
                    (line != null ? line : layoutManager.getTreeLayoutLineDrawer()).draw(info);
                }
            }
            super.dispatchDraw(canvas);
        }
    }
}
