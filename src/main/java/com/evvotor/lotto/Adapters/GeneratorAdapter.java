/*
 * Shows lottery draws as rows of ball images and, when a row's button is pressed, fills that row
 * with freshly shuffled numbers revealed one ball at a time. The adapter keeps a mixed list of
 * Draw and NativeAd objects that addItems appends to. onBindViewHolder collapses rows whose title
 * has no logo entry in Config and hands the rest to ViewHolder.onBind, which sets the ball count,
 * colours, separator, header and click listener. A click builds and shuffles inclusive number
 * pools, then setNumbersWithAnimation chains shake animations, where each one's end callback sets
 * one ball and starts the next. The holders share adapter fields (res, context, mParent,
 * mDrawFirst) that are written during creation or binding and read later.
 */
package com.evvotor.lotto.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotor.lotto.BaseViewHolder;
import com.evvotor.lotto.Draw;
import com.evvotor.lotto.R;
import com.evvotor.lotto.databinding.NumberGeneratorBinding;
import com.evvotor.lotto.utils.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items are plain Objects, and a position indexes mDrawList directly, so the item count is simply
 * the list size.
 */
public class GeneratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder > {

    /**
     * Holds Draw and NativeAd entries in display order; addItems only appends, so nothing is ever
     * removed or reordered here.
     */
    private final List<Object> mDrawList = new ArrayList<>();
    /**
     * When true, onBind shows the thumbnail and title only on the row that holds the highest id
     * for each title, so rows of the same game read as one group under a single header.
     */
    private final Boolean mInner;
    /**
     * One value shared by every holder and rewritten on each inner-mode bind; it is only
     * meaningful inside the onBind call that just computed it.
     */
    private String mDrawFirst;
    /**
     * Captured in onCreateViewHolder and read by setNumbersWithAnimation to load the shake
     * animation; a holder exists only after creation, so it is set before any click.
     */
    private ViewGroup mParent;
    private static final int DRAW_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    private final int mAdTemplate;
    /**
     * Both are overwritten on every bind with the bound row's context; onBind reads res to format
     * the button text and context to resolve the logo drawable.
     */
    Resources res;
    Context context;

    private static final int AD_TEMPLATE_MEDIUM = 1;

    public interface Callback {
    }

    /**
     * The list starts empty, so getItemCount returns 0 until addItems is called.
     */
    public GeneratorAdapter(boolean inner, int adTemplate) {
        mInner = inner;
        mAdTemplate = adTemplate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These must be set before onBind runs, because onBind reads both fields.
        res  = holder.itemView.getContext().getResources();
        context = holder.itemView.getContext();

            // Only the draw type is handled; positions holding a NativeAd get no binding at all
            // and keep whatever state the recycled view had.
            switch (getItemViewType(position)) {
                case DRAW_VIEW_TYPE:
                    final Draw draw = (Draw) mDrawList.get(position);
                    // A title with no logo entry collapses the row, made GONE with height 0, so it
                    // takes no space. The visible branch restores WRAP_CONTENT and VISIBLE because
                    // a recycled view may have been collapsed by an earlier bind.
                    if (Config.game_logo.containsKey(draw.getTitle())) {
                        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        holder.itemView.setVisibility(View.VISIBLE);
                        ((BaseViewHolder) holder).onBind(position);
                        // Runs on every bind, including rebinds during scrolling, so rows fade in
                        // from half to full opacity each time they appear.
                        setFadeAnimation(holder.itemView);
                    } else {
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.getLayoutParams().height = 0;
                    }
                    break;
            }
    }
    /**
     * Starts at 0.5 rather than 0, so the row never fully disappears during the 500 ms animation.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for setNumbersWithAnimation, which needs a Context to load the shake animation.
        this.mParent = parent;
        // Every viewType, including the ad type, gets the draw ViewHolder inflated from
        // number_generator; attachToRoot is false because RecyclerView adds the view itself.
        switch (viewType) {
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.number_generator, parent, false));
        }
    }

    /**
     * NativeAd entries map to type 1 and everything else to type 0; onBindViewHolder casts type 0
     * items to Draw.
     */
    public int getItemViewType(int position) {
        Object recyclerViewItem = mDrawList.get(position);
        if (recyclerViewItem instanceof NativeAd) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        }
        return DRAW_VIEW_TYPE;
    }
    public int getItemCount() {
        return this.mDrawList.size();
    }

    /**
     * Duplicates are kept. notifyDataSetChanged rebinds every row, not just the new ones.
     */
    public void addItems(List<Object> drawList) {
        this.mDrawList.addAll(drawList);
        notifyDataSetChanged();
    }


    public class ViewHolder extends BaseViewHolder {
        private final NumberGeneratorBinding binding;
        /**
         * Index n holds the image for number n, from 0 to 99, so every value drawn from a pool
         * must lie in that range. Index 0 also serves as the placeholder shown while a reveal
         * runs.
         */
        final Integer[] balls_drawable;
        /**
         * Positions 0 to 7 map to ball1 through ball8; each ball index in a draw selects from
         * here, so a draw can use at most eight balls.
         */
        final ImageView[] balls;


        ViewHolder(View view) {
            super(view);
            binding = NumberGeneratorBinding.bind(view);

            balls = new ImageView[]{
                    binding.ball1,binding.ball2,binding.ball3,binding.ball4,binding.ball5,binding.ball6,binding.ball7,binding.ball8
            };

            balls_drawable = new Integer[] {
                    R.drawable.ball_yellow_0,
                    R.drawable.ball_yellow_1,
                    R.drawable.ball_yellow_2,
                    R.drawable.ball_yellow_3,
                    R.drawable.ball_yellow_4,
                    R.drawable.ball_yellow_5,
                    R.drawable.ball_yellow_6,
                    R.drawable.ball_yellow_7,
                    R.drawable.ball_yellow_8,
                    R.drawable.ball_yellow_9,
                    R.drawable.ball_yellow_10,
                    R.drawable.ball_yellow_11,
                    R.drawable.ball_yellow_12,
                    R.drawable.ball_yellow_13,
                    R.drawable.ball_yellow_14,
                    R.drawable.ball_yellow_15,
                    R.drawable.ball_yellow_16,
                    R.drawable.ball_yellow_17,
                    R.drawable.ball_yellow_18,
                    R.drawable.ball_yellow_19,
                    R.drawable.ball_yellow_20,
                    R.drawable.ball_yellow_21,
                    R.drawable.ball_yellow_22,
                    R.drawable.ball_yellow_23,
                    R.drawable.ball_yellow_24,
                    R.drawable.ball_yellow_25,
                    R.drawable.ball_yellow_26,
                    R.drawable.ball_yellow_27,
                    R.drawable.ball_yellow_28,
                    R.drawable.ball_yellow_29,
                    R.drawable.ball_yellow_30,
                    R.drawable.ball_yellow_31,
                    R.drawable.ball_yellow_32,
                    R.drawable.ball_yellow_33,
                    R.drawable.ball_yellow_34,
                    R.drawable.ball_yellow_35,
                    R.drawable.ball_yellow_36,
                    R.drawable.ball_yellow_37,
                    R.drawable.ball_yellow_38,
                    R.drawable.ball_yellow_39,
                    R.drawable.ball_yellow_40,
                    R.drawable.ball_yellow_41,
                    R.drawable.ball_yellow_42,
                    R.drawable.ball_yellow_43,
                    R.drawable.ball_yellow_44,
                    R.drawable.ball_yellow_45,
                    R.drawable.ball_yellow_46,
                    R.drawable.ball_yellow_47,
                    R.drawable.ball_yellow_48,
                    R.drawable.ball_yellow_49,
                    R.drawable.ball_yellow_50,
                    R.drawable.ball_yellow_51,
                    R.drawable.ball_yellow_52,
                    R.drawable.ball_yellow_53,
                    R.drawable.ball_yellow_54,
                    R.drawable.ball_yellow_55,
                    R.drawable.ball_yellow_56,
                    R.drawable.ball_yellow_57,
                    R.drawable.ball_yellow_58,
                    R.drawable.ball_yellow_59,
                    R.drawable.ball_yellow_60,
                    R.drawable.ball_yellow_61,
                    R.drawable.ball_yellow_62,
                    R.drawable.ball_yellow_63,
                    R.drawable.ball_yellow_64,
                    R.drawable.ball_yellow_65,
                    R.drawable.ball_yellow_66,
                    R.drawable.ball_yellow_67,
                    R.drawable.ball_yellow_68,
                    R.drawable.ball_yellow_69,
                    R.drawable.ball_yellow_70,
                    R.drawable.ball_yellow_71,
                    R.drawable.ball_yellow_72,
                    R.drawable.ball_yellow_73,
                    R.drawable.ball_yellow_74,
                    R.drawable.ball_yellow_75,
                    R.drawable.ball_yellow_76,
                    R.drawable.ball_yellow_77,
                    R.drawable.ball_yellow_78,
                    R.drawable.ball_yellow_79,
                    R.drawable.ball_yellow_80,
                    R.drawable.ball_yellow_81,
                    R.drawable.ball_yellow_82,
                    R.drawable.ball_yellow_83,
                    R.drawable.ball_yellow_84,
                    R.drawable.ball_yellow_85,
                    R.drawable.ball_yellow_86,
                    R.drawable.ball_yellow_87,
                    R.drawable.ball_yellow_88,
                    R.drawable.ball_yellow_89,
                    R.drawable.ball_yellow_90,
                    R.drawable.ball_yellow_91,
                    R.drawable.ball_yellow_92,
                    R.drawable.ball_yellow_93,
                    R.drawable.ball_yellow_94,
                    R.drawable.ball_yellow_95,
                    R.drawable.ball_yellow_96,
                    R.drawable.ball_yellow_97,
                    R.drawable.ball_yellow_98,
                    R.drawable.ball_yellow_99
            };
        }
        /**
         * Resets the row to a one-ball state. Frames 2 to 8 and all separators are hidden, while
         * ball1's frame is never hidden. onBind only ever turns frames and separators on, so
         * hiding leftovers from a longer draw is left to this method.
         */
        protected void clear() {
            binding.thumbnailFrame.setBackgroundColor(Color.WHITE);
            binding.thumbnailLogo.setImageDrawable(null);
            binding.title.setText("");
            binding.newsTitle.setText("");
            binding.newsInfo.setText("");

            binding.ball2Frame.setVisibility(View.GONE);
            binding.ball3Frame.setVisibility(View.GONE);
            binding.ball4Frame.setVisibility(View.GONE);
            binding.ball5Frame.setVisibility(View.GONE);
            binding.ball6Frame.setVisibility(View.GONE);
            binding.ball7Frame.setVisibility(View.GONE);
            binding.ball8Frame.setVisibility(View.GONE);

            binding.separatorAfter2.setVisibility(View.GONE);
            binding.separatorAfter3.setVisibility(View.GONE);
            binding.separatorAfter4.setVisibility(View.GONE);
            binding.separatorAfter5.setVisibility(View.GONE);
            binding.separatorAfter6.setVisibility(View.GONE);

        }
        /**
         * The key picks one template drawable for all eight ball templates. Matching is exact and
         * case-sensitive on the keys as written, and an unknown key leaves the templates as they
         * were.
         */
        void setBallColor(String color) {
            switch (color) {
                case "lotto": {
                    binding.ball1Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_red_template);

                    break;
                }
                case "eurommillions": {
                    binding.ball1Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_orange_template);
                    break;
                }
                case "dailymillion": {
                    binding.ball1Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_blue_template);
                    break;
                }
                case "green": {
                    binding.ball1Template.setImageResource(R.drawable.ball_green_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_green_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_green_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_green_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_green_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_green_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_green_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_green_template);
                    break;
                }
                case "yellow": {
                    binding.ball1Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_yellow_template);
                    break;
                }
            }
        }

        @Override
        public void onBind(int position) {
            // The base holder's onBind runs before any of this row's views are set.
            super.onBind(position);
            Draw draw = (Draw) mDrawList.get(position);
            if (mInner) {
                // The header row is the listed draw with the highest numeric id for this title,
                // whatever order rows are bound in. Ids must parse as integers.
                mDrawFirst = draw.getId();
                for (Object item : mDrawList) {
                    if (item instanceof Draw && draw.getTitle().equals(((Draw) item).getTitle())
                            && Integer.parseInt(((Draw) item).getId()) > Integer.parseInt(mDrawFirst)) {
                        mDrawFirst = ((Draw) item).getId();
                    }
                }

                // Both branches set visibility, so a recycled row never keeps the header state of
                // its previous draw. For example, with ids "12" and "15" under one title, the "15"
                // row shows the thumbnail and title and the "12" row hides them.
                if (!draw.getId().equals(mDrawFirst)) {
                    binding.thumbnailFrame.setVisibility(View.GONE);
                    binding.title.setVisibility(View.GONE);

                } else {
                    binding.thumbnailFrame.setVisibility(View.VISIBLE);
                    binding.title.setVisibility(View.VISIBLE);
                }
            }
            // A length of N turns on frames 2 to N, and frame 1 is never hidden by this class. For
            // example, 5 balls shows frames 1 to 5 and leaves 6 to 8 as they were. Lengths 0, 1 or
            // above 8 turn no frame on.
            if (draw.getBalls() != null){
                if (draw.getBalls().length == 2) {
                    binding.ball2Frame.setVisibility(View.VISIBLE);

                } else if (draw.getBalls().length == 3) {
                    binding.ball2Frame.setVisibility(View.VISIBLE);
                    binding.ball3Frame.setVisibility(View.VISIBLE);

                } else if (draw.getBalls().length == 4) {
                    binding.ball2Frame.setVisibility(View.VISIBLE);
                    binding.ball3Frame.setVisibility(View.VISIBLE);
                    binding.ball4Frame.setVisibility(View.VISIBLE);

                } else if (draw.getBalls().length == 5) {
                    binding.ball2Frame.setVisibility(View.VISIBLE);
                    binding.ball3Frame.setVisibility(View.VISIBLE);
                    binding.ball4Frame.setVisibility(View.VISIBLE);
                    binding.ball5Frame.setVisibility(View.VISIBLE);

                } else if (draw.getBalls().length == 6) {
                    binding.ball2Frame.setVisibility(View.VISIBLE);
                    binding.ball3Frame.setVisibility(View.VISIBLE);
                    binding.ball4Frame.setVisibility(View.VISIBLE);
                    binding.ball5Frame.setVisibility(View.VISIBLE);
                    binding.ball6Frame.setVisibility(View.VISIBLE);

                } else if (draw.getBalls().length == 7) {
                    binding.ball2Frame.setVisibility(View.VISIBLE);
                    binding.ball3Frame.setVisibility(View.VISIBLE);
                    binding.ball4Frame.setVisibility(View.VISIBLE);
                    binding.ball5Frame.setVisibility(View.VISIBLE);
                    binding.ball6Frame.setVisibility(View.VISIBLE);
                    binding.ball7Frame.setVisibility(View.VISIBLE);
                } else if (draw.getBalls().length == 8) {
                    binding.ball2Frame.setVisibility(View.VISIBLE);
                    binding.ball3Frame.setVisibility(View.VISIBLE);
                    binding.ball4Frame.setVisibility(View.VISIBLE);
                    binding.ball5Frame.setVisibility(View.VISIBLE);
                    binding.ball6Frame.setVisibility(View.VISIBLE);
                    binding.ball7Frame.setVisibility(View.VISIBLE);
                    binding.ball8Frame.setVisibility(View.VISIBLE);
                }
            }
            // A null colour leaves the templates unchanged, so the row keeps whatever the recycled
            // view last showed.
            if (draw.getBallColor() != null) {
                setBallColor(draw.getBallColor());
            }


            // All three Config maps are keyed by title. onBindViewHolder only reaches here when
            // game_logo holds the title, and getIdentifier turns the stored logo name into a
            // drawable id in this package, returning 0 when no drawable has that name.
            if (draw.getTitle() != null) {
                binding.title.setText(draw.getTitle());
                binding.thumbnailFrame.setBackgroundColor(Config.game_color.get(draw.getTitle()));
                binding.title.setTextColor(Config.game_text_color.get(draw.getTitle()));
                binding.thumbnailLogo.setImageResource(context.getResources().getIdentifier(Config.game_logo.get(draw.getTitle()), "drawable", context.getPackageName()));
            }
            // Only "2" to "6" show a separator; any other value does nothing, and no branch hides
            // one.
            if (draw.getBallSeparatorPosition() != null) {
                switch (draw.getBallSeparatorPosition()) {
                    case "2":{
                        binding.separatorAfter2.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "3":{
                        binding.separatorAfter3.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "4":{
                        binding.separatorAfter4.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "5":{
                        binding.separatorAfter5.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "6":{
                        binding.separatorAfter6.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            // The label is the generate_numbers string with the draw's title substituted into it.
            String text =  String.format(res.getString(R.string.generate_numbers), draw.getTitle());
            binding.moreResults.setText(text);
            // A new listener replaces the old one on every bind and captures this row's draw, so a
            // recycled view generates numbers for its current draw.
            binding.moreResults.setOnClickListener((v) -> {
                if (draw.getBalls() != null) {
                    ArrayList<Integer> ballList; //contiene i valori dei numeri
                    ArrayList<Integer> bonusBall; //contiene i valori dei numeri bonus
                    ballList = new ArrayList<>();
                    bonusBall = new ArrayList<>();

                    //riempiamo l'array con valori dal minimo al massimo
                    int q;
                    // Both pools are inclusive ranges. For example, ballMin 1 and ballMax 49 give
                    // 49 values, 1 to 49, and bonus 1 to 10 gives 10 values. A maximum below its
                    // minimum leaves that pool empty.
                    int bmax = draw.getBallBonusMax();
                    for (q = draw.getBallMin(); q < draw.getBallMax()+1; q++)
                        ballList.add(q);

                    for (q = draw.getBallBonusMin(); q < (bmax+1);q++)
                        bonusBall.add(q);


                    // Shuffling a full range and then reading it from the front gives distinct
                    // numbers within each pool; the main and bonus pools are separate, so the same
                    // value can appear in both.
                    Collections.shuffle (ballList); //mescolo i valori
                    Collections.shuffle (bonusBall); //mescolo i bonus

                    // This returns as soon as the first shake starts, and the numbers are set
                    // later in the animation callbacks.
                    setNumbersWithAnimation(0, draw,ballList, bonusBall);

                    // This loop runs before any animation ends, so every ball shows the
                    // placeholder image first, and each end callback then replaces one ball with
                    // its number. For example, with 6 balls all six show image 0, then ball 0
                    // changes after the first shake, ball 1 after the second, and so on.
                    for (int ii=0; ii < draw.getBalls().length; ii++){
                        balls[ii].setImageResource(balls_drawable[0]);
                    }
                }
            });

            // Turns off the click sound for the row view itself; the moreResults button keeps its
            // own setting.
            itemView.setSoundEffectsEnabled(false);
        }
        /*
         Reveals the shuffled numbers one ball at a time, shaking each ball before showing its number
         */
        public void setNumbersWithAnimation(int index, final Draw draw, final ArrayList<Integer> ballList, final ArrayList<Integer> bonusBallList) {
            // Ends the chain once every ball has been revealed, so one click runs exactly as many
            // animations as the draw has balls.
            if (draw.getBalls().length <= index) {
                return;
            }

            // A fresh animation is loaded for each ball because each one carries its own listener
            // for its index. The shake is applied to the ball's parent, which must be a
            // FrameLayout for the cast to succeed.
            Animation animation  = AnimationUtils.loadAnimation(mParent.getContext(),R.anim.shake);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // The next ball's shake starts only from here, so balls are revealed one after
                // another, never at the same time.
                @Override
                public void onAnimationEnd(Animation animation1) {

                    // Balls whose index is at or past the separator take values from the bonus
                    // list, offset by the separator. For example, with separator "5", 7 balls and
                    // a bonus maximum above 0, indices 0 to 4 read ballList[0..4] and indices 5
                    // and 6 read bonusBallList[0] and [1]. A missing separator counts as none, and
                    // the bonus list needs at least (balls - separator) entries.
                    if (draw.getBallSeparatorPosition() != null && Integer.parseInt(draw.getBallSeparatorPosition()) > 0) {
                        // The separator string must parse as an integer; a bonus maximum of 0 or
                        // less sends every ball, even those past the separator, to the main pool.
                        if ((draw.getBallBonusMax()>0) && (index >= (Integer.parseInt(draw.getBallSeparatorPosition())))) {
                            int rnd = bonusBallList.get(index-Integer.parseInt(draw.getBallSeparatorPosition()));
                            balls[index].setImageResource(balls_drawable[rnd]);
                        } else {
                            int rnd = ballList.get(index);
                            balls[index].setImageResource(balls_drawable[rnd]);
                        }
                    } else {
                        // Without a usable separator, every ball reads from ballList, so the main
                        // pool needs at least as many values as the draw has balls.
                        int rnd = ballList.get(index);
                        balls[index].setImageResource(balls_drawable[rnd]);
                    }

                    //setta i numeri con l'animazione
                    setNumbersWithAnimation(index+1, draw, ballList, bonusBallList);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            ((FrameLayout) balls[index].getParent()).startAnimation(animation);
        }

    }


}
