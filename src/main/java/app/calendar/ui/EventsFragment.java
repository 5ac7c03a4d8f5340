/*
 * Lists the user's upcoming countdowns from CountdownDatabase and moves those whose time has
 * passed into HistoryDatabase. onCreateView finds the views, opens both databases, shows the
 * stored countdowns and adds swipe buttons to delete or share a row. Each onResume rereads the
 * countdowns, deletes the expired ones from the countdown store, copies them into historyTable and
 * rebinds the list. The floating button opens NewCountdownActivity, and coming back from it
 * resumes this fragment, which rereads the stored countdowns.
 */
package app.calendar.ui;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.HolidayAdapter;
import app.calendar.data.CountdownDatabase;
import app.calendar.data.HistoryDatabase;
import app.calendar.data.HolidayItem;
import app.calendar.util.ShareHelper;
import app.calendar.util.SwipeActionHelper;

import com.galdavio.argentinacalendar.Activities.NewCountdownActivity;
import com.galdavio.argentinacalendar.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventsFragment extends Fragment {

    public RecyclerView recyclerView;
    public ConstraintLayout emptyView;
    /**
     * Replaced with a new helper on each resume and after each swipe delete.
     */
    public CountdownDatabase countdownDb;
    public HistoryDatabase historyDb;
    /**
     * Countdowns still in the future, in the order the database returns them. Adapter positions
     * index this list.
     */
    public ArrayList<HolidayItem> upcoming;
    /**
     * The expired countdowns found during the latest resume. It is created in onCreateView, so
     * onResume depends on that method having run first.
     */
    public ArrayList<HolidayItem> past;

    @Override
    public void onResume() {
        super.onResume();
        // Rereads every countdown so that entries added elsewhere, such as in
        // NewCountdownActivity, show up.
        countdownDb=new CountdownDatabase(getActivity());
        upcoming=countdownDb.getCountdowns();
        int emptyCheck=upcoming.size();
        if(emptyCheck>0) {

            emptyView.setVisibility(View.GONE);
            // Stored dates must follow this pattern, a 12-hour clock time with an AM/PM marker
            // after the date. A date that fails to parse shows a toast, and its item stays in
            // upcoming.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
            Date currentTime = new Date(),eventDate;

            // move expired countdowns out of the upcoming list; those of an earlier resume are in history already
            past.clear();
            for (int i = 0; i < upcoming.size(); i++) {
                try {
                    eventDate=sdf.parse(upcoming.get(i).getDate());
                    // Removing the item at i shifts the next item into slot i, so i is decremented
                    // to check that slot again. For example, with three items where the first has
                    // expired, the item formerly at index 1 is examined next at index 0.
                    if (currentTime.after(eventDate)) {
                        past.add(upcoming.get(i));
                        // The countdown row is deleted by its id before its copy is written to
                        // history below.
                        countdownDb.deleteCountdown(String.valueOf(upcoming.get(i).getId()));
                        upcoming.remove(i);

                        Log.i("MARDUK  ",String.valueOf(upcoming.size()));
                        i--;
                    }



                } catch (ParseException e) {
                    Toast.makeText(getActivity(),e.getMessage() , Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }




            if(past.size()>0){
                Log.i("HISTORYDB","if\u00e7al\u0131\u015ft\u0131");
                for(int i=0;i<past.size();i++){

                    HolidayItem item = past.get(i);
                    // Each item opens and closes its own writable handle. Its values go into the
                    // historyTable columns title, color, future_date and image, and its id is not
                    // copied.
                    SQLiteDatabase db = historyDb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("title", item.getContent());
                    values.put("color", item.getBackgroundColor());
                    values.put("future_date", item.getDate());
                    values.put("image", item.getImageUri());
                    db.insert("historyTable", null, values);
                    db.close();


                    Log.i("HISTORYDB","for \u00e7al\u0131\u015ft\u0131");

                }




            }



        }else {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Handles the case where every countdown had expired, which leaves the list empty even
        // though the first check found rows.
        if (upcoming.isEmpty()) emptyView.setVisibility(View.VISIBLE);
        Log.i("MARDUK History","Liste Dolu"+upcoming.size());
        // A new adapter is bound on every resume, even when the list is empty, so rows removed
        // above also disappear from the screen.
        HolidayAdapter adapter = new HolidayAdapter(getActivity(), upcoming);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public EventsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.consHistory);
        FloatingActionButton floatingActionButton = view.findViewById(R.id.floatingActionButton);
        // Both database helpers are created here, before the first onResume uses historyDb.
        countdownDb = new CountdownDatabase(getActivity());
        historyDb=new HistoryDatabase(getActivity());




        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewCountdownActivity.class));
            }
        });
        // Created before onResume, which clears and reuses it.
        past=new ArrayList<>();
        upcoming = countdownDb.getCountdowns();

        if (upcoming.size() > 0) {

            emptyView.setVisibility(View.GONE);
            HolidayAdapter adapter = new HolidayAdapter(getActivity(), upcoming);
            recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);


        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Each swiped row of recyclerView is given a delete button and a share button, added to
        // buffer in that order.
        new SwipeActionHelper(getActivity(), recyclerView) {
            @Override
            public void addSwipeButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buffer) {
                buffer.add(new SwipeButton(EventsFragment.this.getResources().getString(R.string.delete), 0, EventsFragment.this.getResources().getColor(R.color.bottomBarColor), new SwipeButtonListener() {
                    @Override
                    public void onClick(int pos) {
                        // When the position reads -1, the row is no longer in the list, so nothing is deleted.
                        if (viewHolder.getAdapterPosition() == -1){
                            return;
                        } else {
                            // Finds the row in upcoming by the holder's current adapter position
                            // rather than by pos, then deletes that countdown by its id.
                            countdownDb.deleteCountdown(String.valueOf(upcoming.get(viewHolder.getAdapterPosition()).getId()));

                        }
                        Toast.makeText(EventsFragment.this.getActivity(),EventsFragment.this.getResources().getString(R.string.evet_deleted),Toast.LENGTH_SHORT).show();
                        // Instead of removing one row from the adapter, the whole list is reread
                        // from the database and a new adapter is bound, so positions in upcoming
                        // match the rows on screen.
                        countdownDb = new CountdownDatabase(EventsFragment.this.getActivity());
                        upcoming = countdownDb.getCountdowns();

                        if (upcoming.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            Log.i("MARDUK History", "Liste Dolu" + upcoming.size());
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        HolidayAdapter adapter = new HolidayAdapter(EventsFragment.this.getActivity(), upcoming);
                        recyclerView.setAdapter(adapter);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(EventsFragment.this.getActivity());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                    }
                }));
                buffer.add(new SwipeButton(EventsFragment.this.getResources().getString(R.string.share), 0, EventsFragment.this.getResources().getColor(R.color.bottomBarColor), new SwipeButtonListener() {
                    @Override
                    public void onClick(int pos) {
                        // Sharing needs both storage permissions. If either is missing, both are
                        // requested with request code 1 and nothing is shared on this tap.
                        if (ContextCompat.checkSelfPermission(EventsFragment.this.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(EventsFragment.this.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            ShareHelper shareHelper = new ShareHelper(EventsFragment.this.getActivity());
                            // The card view of the swiped row is what ShareHelper shares.
                            CardView cardView = viewHolder.itemView.findViewById(R.id.cardview);
                            shareHelper.shareCard(cardView);
                        } else {
                            ActivityCompat.requestPermissions(EventsFragment.this.getActivity(), new String[]{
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
