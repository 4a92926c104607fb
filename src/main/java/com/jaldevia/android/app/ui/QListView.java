/*
 * List of questions backed by QuestionAdapter. Tapping a row makes the adapter focus that position
 * and redraws the list. A fling calls foldAll on the adapter and redraws, so a tapped row's state
 * lasts only until the next fling.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaldevia.android.app.util.QuestionAdapter;

import java.util.List;

@Deprecated
public class QListView extends ListView {

	private List datas;

	public QListView(Context context, List datas) {
		super(context);

		this.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));

		this.datas = datas;

		this.bindDataList(context);
	}

	private void bindDataList(Context context) {
		final QuestionAdapter listAdapter = new QuestionAdapter(context,
				this.datas, 0);
		this.setAdapter(listAdapter);

		// 对应的题项监听
		this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View arg1, int arg2,
					long arg3) {
				// arg2 is the position of the tapped row in the adapter.
				QListView.this.setNextFocusDownId(arg2);
				listAdapter.focus(arg2);
				// The adapter's changed state does not appear until notifyDataSetChanged makes the
				// list rebind its rows.
				listAdapter.notifyDataSetChanged();
			}
		});

		this.setOnScrollListener(new ListView.OnScrollListener() {
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == ListView.OnScrollListener.SCROLL_STATE_FLING) {// 手指离开屏幕滑动/快速滑动(释放时未停止)
					// Runs only for a fling, not for slow drags or idle, so ordinary touch
					// scrolling keeps the focused row.
					listAdapter.foldAll();
					listAdapter.notifyDataSetChanged();
				}
			}

		});

	}

}
