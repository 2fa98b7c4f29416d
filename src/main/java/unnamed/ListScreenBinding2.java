package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ListScreenBinding2 extends ViewDataBinding {
	public final AppCompatImageButton backButton;
	public final AppCompatImageButton menuButton;
	public final MaterialButton submitButton;
	public final ConstraintLayout contentLayout;
	public final LinearProgressIndicator loadingIndicator;
	public final RecyclerView listView;
	public final SwipeRefreshLayout swipeRefresh;
	public final AppCompatTextView titleText;

	public ListScreenBinding2(DataBindingComponent component, View view, AppCompatImageButton backButton, AppCompatImageButton menuButton,
	                            MaterialButton submitButton, ConstraintLayout contentLayout, LinearProgressIndicator loadingIndicator,
	                            RecyclerView listView, SwipeRefreshLayout swipeRefresh, AppCompatTextView titleText) {
		super((Object) component, view, 0);
		this.backButton = backButton;
		this.menuButton = menuButton;
		this.submitButton = submitButton;
		this.contentLayout = contentLayout;
		this.loadingIndicator = loadingIndicator;
		this.listView = listView;
		this.swipeRefresh = swipeRefresh;
		this.titleText = titleText;
	}
}
