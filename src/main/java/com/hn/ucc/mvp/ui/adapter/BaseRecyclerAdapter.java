package com.hn.ucc.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.ucc.mvp.ui.holder.EmptyViewHolder;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * 封装的 RecyclerView BaseAdapter，使用 ViewHolder 模式，且封装了点击事件；<br />
 * 内部维护了一个 List 数据集合，需要传递一个 条目 布局 Id 和一个 List 集合作为数据源；<br />
 * 该类为抽象类，继承该类需要实现其 convert 抽象方法；<br />
 * 条目点击事件通过 {@link MultiItemTypeAdapter.OnItemClickListener} 类型的监听器设置。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 传递进来的布局文件在 item 中的布局 Id
     **/
    protected int mLayoutId;
    /**
     * 外界传递进来的集合数据
     **/
    protected List<T> mList;
    /**
     * 上下文对象
     **/
    protected Context mContext;
    /**
     * 点击监听器
     **/
    protected MultiItemTypeAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * 布局填充器
     **/
    protected LayoutInflater mInflater;

    /**
     * RecyclerView 界面对于无数据时需要显示的 空布局 对象
     **/
    private View emptyView;

    /**
     * 空数据 条目布局 ID
     **/
    private int mEmptyLayoutId;

    /**
     * RecyclerView 空视图 ViewType
     */
    private static final int EMPTY_VIEW_TYPE = 1;

    /**
     * 构造方法，当前类为抽象类
     *
     * @param context  上下文对象
     * @param layoutId 条目中的视图
     * @param list     集合列表
     */
    public BaseRecyclerAdapter(Context context, final int layoutId, List<T> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        mList = list;
    }

    /**
     * 创建item对应的布局ViewHolder
     *
     * @param parent   设置 ViewHolder 填充布局的父容器
     * @param viewType 条目视图 ViewType
     * @return 返回当前Item需要展示的布局item的视图对象
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        // The item layout is always inflated, even when the empty branch below does not use it.
        View view = mInflater.inflate(mLayoutId, parent, false);
        // 判断 RecyclerView 是否有数据，如果没数据只需要给它一个 占位的空布局项即可
        if (isEmpty()) {
            // A single emptyView instance backs the placeholder holder. getItemCount gives at most
            // one empty row.
            if (emptyView != null) {
                vh = new EmptyViewHolder(mContext, emptyView);
            } else {
                // Reached when only an empty layout id was set without inflating a view. The
                // holder shows the item layout, and onBindViewHolder skips binding it.
                vh = new RecyclerViewHolder(mContext, view);
            }
            return vh;
        }
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(mContext, view);
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            // 每一项的单击事件
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // This can be RecyclerView.NO_POSITION (-1) if the item was removed before the
                    // click was handled.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(v, viewHolder, adapterPosition);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // A listener that handles the long press consumes it, so no click follows.
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, adapterPosition);
                }
                return false;
            }
        });
        return viewHolder;
    }

    /**
     * 设置 RecyclerView 的空视图，空布局
     *
     * @param emptyView View 类型
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * 设置 空数据 显示内容界面资源 ID
     *
     * @param emptyLayoutId 空数据 显示内容界面资源 ID
     * @param recyclerView  展示列表数据的控件对象
     */
    public void setEmptyViewRes(int emptyLayoutId, RecyclerView recyclerView) {
        this.mEmptyLayoutId = emptyLayoutId;
        // A zero id or a missing inflater keeps any earlier emptyView. A nonzero id still makes
        // isEmpty() able to return true.
        if (mInflater != null && emptyLayoutId != 0) {
            emptyView = mInflater.inflate(emptyLayoutId, recyclerView, false);
        }
    }

    /**
     * 绑定数据到条目 Item 中
     *
     * @param holder   条目 View 持有者对象
     * @param position 展示位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no item in mList, so convert must not run for it.
        if (isEmpty()) {
            return;
        }

        if (holder instanceof RecyclerViewHolder) {
            convert((RecyclerViewHolder) holder, mList.get(position), position);
        }
    }

    /**
     * 获取当前集合的数据内容长度
     *
     * @return 返回当前集合长度，显示空布局时返回 1
     */
    @Override
    public int getItemCount() {
        // mList must not be null here. With a placeholder and 0 items this gives 1; with 5 items
        // it gives 5.
        return isEmpty() ? 1 : mList.size();
    }

    /**
     * 获取 条目 ViewType
     *
     * @param position 展示的位置
     * @return 返回指定位置条目 ViewType
     */
    @Override
    public int getItemViewType(int position) {
        // 判断当前 RecyclerView 中是否有数据，如果没数据则返回空布局类型
        if (isEmpty()) {
            return EMPTY_VIEW_TYPE;
        }
        // The default type is 0, which stays distinct from EMPTY_VIEW_TYPE (1).
        return super.getItemViewType(position);
    }

    /**
     * 判断是否需要显示空布局：设置了空布局且集合无数据
     *
     * @return 返回是否显示空布局
     */
    private boolean isEmpty() {
        // This is true only when a placeholder is configured and the list holds no items. Without
        // one, an empty list simply shows 0 rows.
        return (emptyView != null || mEmptyLayoutId != 0) && mList.size() == 0;
    }


    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    protected abstract void convert(RecyclerViewHolder holder, T item, int position);


    /**
     * 点击监听事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * 获取内部持有的数据集合类
     *
     * @return 返回内部数据集合
     */
    public List<T> getmList() {
        return mList;
    }

    /**
     * 通过外界传进来的数据 set 到 Adapter
     *
     * @param mList 集合数据源对象
     */
    public void setmList(List<T> mList) {
        // The adapter is not notified here; the caller must trigger a refresh for the new list to
        // show.
        this.mList = mList;
    }
}
