/*
 * Binds ScanRecord objects to list rows that show a title, text and a reformatted date, plus a
 * button that reads the text aloud through one TextToSpeech engine shared by all rows. Row taps
 * open ScanActivity with the record as the "DATA" parcelable and request code 123, which
 * HomeFragment checks in onActivityResult. removeItem and restoreItem change both the list and
 * NoteStore, then call HomeFragment.updateEmptyState before notifying the RecyclerView. The owning
 * fragment calls release to stop and shut down the speech engine.
 */
package sample.androit.textreader.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sample.androit.textreader.R;
import sample.androit.textreader.common.NoteStore;
import sample.androit.textreader.common.ScanRecord;
import sample.androit.textreader.scan.ScanActivity;

public class SavedItemsAdapter extends RecyclerView.Adapter<SavedItemsAdapter.SavedItemViewHolder> implements TextToSpeech.OnInitListener{

    private Context context;
    /**
     * Created once per adapter with this adapter as its OnInitListener; onInit chooses the
     * language when the engine is ready.
     */
    private TextToSpeech tts;
    private NoteStore dbHelper;
    /**
     * Shown list; setItems swaps it without notifying, so callers follow it with
     * notifyDataSetChanged.
     */
    private List<ScanRecord> items;
    private HomeFragment fragment;

    private int selectedPosition = -1;

    public SavedItemsAdapter(Context context, List<ScanRecord> items, HomeFragment fragment){
        this.context = context;
        this.items = items;
        // Used by removeItem; restoreItem builds its own NoteStore instead.
        this.dbHelper = new NoteStore(context);
        tts = new TextToSpeech(context, this);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(final SavedItemViewHolder holder, int position) {
        final ScanRecord record = items.get(position);
        holder.savedText.setText(record.getText());

        String inputPattern = "yyyy-MM-dd";
        // One formatter parses the stored yyyy-MM-dd text and then, after applyPattern, formats it
        // as abbreviated month, two-digit day and year.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        String toConvertStr = record.getDate();
        Date date = null;
        try {
            date = inputFormat.parse(toConvertStr);

            String outputPattern = "MMM dd, yyyy";
            inputFormat.applyPattern(outputPattern);
            String convertedDateStr = inputFormat.format(date);
            holder.dateText.setText(convertedDateStr);
        } catch (ParseException e) {
            // If the stored date does not parse, dateText is not set for this bind.
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch calls startActivityForResult on the context, so the context must be
                // an Activity; code 123 matches HomeFragment's onActivityResult check.
                Intent intent = new Intent(context, ScanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA", record);
                intent.putExtras(bundle);
                ((Activity)context).startActivityForResult(intent, 123);
                ((Activity)context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });

        // Rows are recycled, so every bind resets the speaker button to idle: null tag, speak icon
        // and primary colour.
        holder.readOutButton.setTag(null);
        holder.readOutButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.speaknow));
        holder.readOutButton.setColorFilter(android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary));
        holder.readOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the toggle state: null means idle and a tap starts speech, while
                // "speaking" means a tap stops the engine.
                if(holder.readOutButton.getTag() == null){
                    speak(record.getText());
                    holder.readOutButton.setTag("speaking");
                    holder.readOutButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.speakeroff));
                    holder.readOutButton.setColorFilter(android.support.v4.content.ContextCompat.getColor(context, R.color.date_color));
                }else{
                    holder.readOutButton.setColorFilter(android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.readOutButton.setTag(null);
                    holder.readOutButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.speaknow));
                    // Stopping the shared engine halts whatever is being spoken, whichever row
                    // started it.
                    if(tts != null)
                        tts.stop();
                }
            }
        });

        holder.headerText.setText(record.getTitle());
        // Every bind, including rebinds while scrolling, replays the slide-in animation.
        animateItem(holder.itemView, position);
    }

    public void restoreItem(ScanRecord item, int position) {
        // The record goes back into the shown list at its old index before it is stored again, so
        // notifyItemInserted matches the list.
        items.add(position, item);
        new NoteStore(context).addRecord(item);
        fragment.updateEmptyState(items);
        notifyItemInserted(position);
    }

    private void animateItem(View itemView, int position) {
        itemView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
        selectedPosition = position;
    }

    private void speak(String text){
        // QUEUE_FLUSH drops any speech in progress, so tapping another row's button replaces the
        // current reading.
        tts.speak(text,TextToSpeech.QUEUE_FLUSH,null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Runs once the engine is ready; a failed start or an unsupported US locale is only
            // logged.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    public class SavedItemViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText, savedText, dateText;
        public ImageView readOutButton;
        public RelativeLayout backgroundView, foregroundView;

        public SavedItemViewHolder(View view) {
            super(view);
            savedText = (TextView) view.findViewById(R.id.saved_text);
            dateText = (TextView) view.findViewById(R.id.date);
            headerText = (TextView) view.findViewById(R.id.header);
            // A Typeface is created from the asset for each new holder and applied to the title
            // and the text.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Akshar.ttf");
            savedText.setTypeface(typeface);
            headerText.setTypeface(typeface);
            readOutButton = (ImageView) view.findViewById(R.id.read_out);
            backgroundView = (RelativeLayout) view.findViewById(R.id.view_background);
            foregroundView = (RelativeLayout) view.findViewById(R.id.view_foreground);
        }
    }

    public ScanRecord getItem(int position){
        return items.get(position);
    }

    public void setItems(List<ScanRecord> items){
        this.items = items;
    }

    /**
     * After shutdown the engine cannot speak again, so the adapter is not meant to be used after
     * this call.
     */
    public void release(){
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public SavedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_saved_items, parent, false);

        return new SavedItemViewHolder(view);
    }

    // Stops the slide-in animation of the given holder
    @Override
    public void onViewDetachedFromWindow(SavedItemViewHolder holder){
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    public void removeItem(int position) {
        // The record is deleted from NoteStore while its position is still valid, and only then
        // removed from the list.
        dbHelper.deleteRecord(items.get(position));
        items.remove(position);
        fragment.updateEmptyState(items);
        notifyItemRemoved(position);
    }
}
