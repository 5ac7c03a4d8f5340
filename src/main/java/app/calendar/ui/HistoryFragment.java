/*
 * Shows the past countdowns stored in HistoryDatabase and lets the user delete or share each one
 * with swipe buttons. onCreateView opens the database, loads the rows and binds them. onResume and
 * each delete replace the database helper, reread every row and rebind the list through
 * refreshList. The empty view is visible exactly when no history row exists.
 */
package app.calendar.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.HistoryAdapter;
import app.calendar.data.HistoryDatabase;
import app.calendar.data.HolidayItem;
import app.calendar.util.ShareHelper;
import app.calendar.util.SwipeActionHelper;

import com.galdavio.argentinacalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment {


    public HistoryDatabase historyDb;
    public RecyclerView recyclerView;
    /**
     * Rows in database order. Swipe positions index into this list, so it must be replaced
     * together with the adapter.
     */
    public ArrayList<HolidayItem> history;
    public LinearLayout emptyView;

    @Override
    public void onResume() {
        super.onResume();
        // Closes the helper made earlier, in onCreateView or a previous resume, then rereads all
        // rows so that countdowns EventsFragment has moved into history appear.
        historyDb.close();
        historyDb=new HistoryDatabase(getActivity());
        history=historyDb.getHistory();

        if(history.size()>0){
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }
        Log.i("MARDUK History","Liste Dolu"+history.size());
        refreshList();
    }

    /**
     * Builds a new adapter over the current history list and a fresh vertical layout manager each
     * time, so callers only need to replace history before calling it.
     */
    public void refreshList(){
        HistoryAdapter adapter = new HistoryAdapter(getActivity(), history);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public HistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_history, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView=view.findViewById(R.id.consHistory);

        historyDb=new HistoryDatabase(getActivity());
        // This empty list is replaced on the next line by the database result.
        history=new ArrayList<>();
        history=historyDb.getHistory();

        if(history.size()>0){
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }

        refreshList();

        // Each swiped row gets a delete button first and then a share button.
        new SwipeActionHelper(getActivity(),recyclerView) {

            @Override
            public void addSwipeButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buffer) {

                    buffer.add(new SwipeButton(HistoryFragment.this.getResources().getString(R.string.delete), 0, HistoryFragment.this.getResources().getColor(R.color.bottomBarColor), new SwipeButtonListener() {
                        @Override
                        public void onClick(int pos) {
                            // A row that is no longer in the list (position -1) has nothing to delete.
                            if (viewHolder.getAdapterPosition() == -1) return;
                            // The row id comes from the holder's current adapter position. The row
                            // is deleted from historyTable by matching the ID column.
                            String id= String.valueOf(history.get(viewHolder.getAdapterPosition()).getId());
                            historyDb.getWritableDatabase().delete("historyTable","ID = ?",new String[]{id});
                            Log.i("AWO", String.valueOf(history.get(viewHolder.getAdapterPosition()).getId()));

                            // After a delete, the list is reread from the database rather than
                            // edited in place. This keeps the empty view and the list in step with
                            // the stored rows. The replaced helper closes its database first.
                            historyDb.close();
                            historyDb=new HistoryDatabase(HistoryFragment.this.getActivity());
                            history=historyDb.getHistory();
                            if(history.size()>0){
                                emptyView.setVisibility(View.GONE);
                            }else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            Log.i("MARDUK History","Liste Dolu"+history.size());
                            refreshList();
                        }
                    }));
                    buffer.add(new SwipeButton(HistoryFragment.this.getResources().getString(R.string.share), 0, HistoryFragment.this.getResources().getColor(R.color.bottomBarColor), new SwipeButtonListener() {
                        @Override
                        public void onClick(int pos) {


                                // Both storage permissions must be granted before the row's card
                                // is shared. Otherwise both are requested under request code 1,
                                // and that tap shares nothing.
                                if (ContextCompat.checkSelfPermission(HistoryFragment.this.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(HistoryFragment.this.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    ShareHelper shareHelper = new ShareHelper(HistoryFragment.this.getActivity());
                                    CardView cardView = viewHolder.itemView.findViewById(R.id.cardview);
                                    shareHelper.shareCard(cardView);
                                } else {
                                    ActivityCompat.requestPermissions(HistoryFragment.this.getActivity(), new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                }

                        }
                    }));
                }

        };

        return view;
    }


}
