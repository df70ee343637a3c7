/*
 * Feeds a RecyclerView from one mixed list that holds lottery Draw objects, banner AdView objects
 * and NativeAd objects. getItemViewType picks each row's type from the runtime class of its list
 * element. onCreateViewHolder inflates either the ad container layout or list_item.
 * onBindViewHolder either moves the banner view into its container or hands the row to the inner
 * ViewHolder, which fills in ball images, colours, separators, header and text from the Draw. The
 * adapter keeps the context, resources and parent group from the latest create and bind calls, and
 * the inner ViewHolder reads these together with mDrawList and mInner. Clicks reach the caller
 * through Callback, which must be set before a draw row is clicked.
 */
package com.evvotor.lotto.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotor.lotto.BannerAdViewHolder;
import com.evvotor.lotto.BaseViewHolder;
import com.evvotor.lotto.Draw;
import com.evvotor.lotto.R;
import com.evvotor.lotto.databinding.ListItemBinding;
import com.evvotor.lotto.utils.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Row order and row count follow mDrawList directly, and this class computes no ad positions, so
 * callers put AdView or NativeAd objects where ad rows should appear.
 */
public class LottoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Context and Resources come from the holder most recently bound in onBindViewHolder. They are
     * overwritten on every bind, and ViewHolder.onBind reads them to resolve logos and the
     * show-all-results string.
     */
    Context context;
    Resources res;

    /* Callback invoked when a draw item or its "more results" link is clicked. */
    public interface Callback {
        /**
         * Passes the game id from the bound Draw, not the adapter position, so the row and its
         * more-results link deliver the same value.
         */
        void onGameClick(Integer gameId);
    }

    /**
     * Row types returned by getItemViewType. Values 1 and 2 both get the ad container layout in
     * onCreateViewHolder, and any other element gets type 0.
     */
    private static final int DRAW_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    private static final int UNIFIED_BANNER_AD_VIEW_TYPE = 2;
    private final int mAdTemplate;
    /**
     * When true, the list shows draws of a single game: only the newest draw keeps the header, the
     * info line is removed and the more-results link is hidden. It is read in onBind, so a change
     * through setInner only shows on rows when they are bound again.
     */
    private Boolean mInner;

    /** Callback for item clicks. */
    private Callback mCallback;

    /** Draw list. */
    private final List<Object> mDrawList = new ArrayList<>();

    /**
     * The parent captured in onCreateViewHolder. onBind uses its context to load the draw-number
     * string, so it is set once any holder has been created.
     */
    private ViewGroup mParent;
    /**
     * Scratch slot for the id of the newest draw in the current row's game. It is shared by all
     * holders and recomputed on every inner-mode bind, so its value only holds for the onBind call
     * that set it.
     */
    private String mDrawFirst;

    private static final int AD_TEMPLATE_MEDIUM = 1;

    /**
     * inner selects the single-game mode described at mInner, and adTemplate is stored in
     * mAdTemplate.
     */
    public LottoAdapter(boolean inner, int adTemplate) {
        this.mInner = inner;

        mAdTemplate = adTemplate;

    }

    /** Sets the callback for item clicks. */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Refreshed from the holder's own view on each bind, before ViewHolder.onBind reads res
        // and context.
        res = holder.itemView.getContext().getResources();
        context = holder.itemView.getContext();

        // Draw rows are cast to Draw here; a native ad row keeps its empty ad container.
        int adViewType = getItemViewType(position);
        if (adViewType == DRAW_VIEW_TYPE) {

            // Any element that is neither NativeAd nor AdView reaches this branch. The list must
            // therefore hold only Draw objects besides ads, or this cast throws
            // ClassCastException.
            Draw draw = (Draw) mDrawList.get(position);

            // A draw whose title has no key in Config.game_logo is collapsed, not removed. The row
            // still counts in getItemCount but is hidden with zero height, so adapter positions
            // keep matching mDrawList.
            if (Config.game_logo.containsKey(draw.getTitle())) {
                // Restores the height that a recycled holder may still carry from a collapsed
                // draw. Without this, a known game bound into such a holder would stay at zero
                // height.
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setVisibility(View.VISIBLE);
                ((BaseViewHolder) holder).onBind(position);
                // Runs again on every bind of a visible draw row, including rebinds when the user
                // scrolls back to it.
                setFadeAnimation(holder.itemView);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.getLayoutParams().height = 0;
            }

        } else if (adViewType == UNIFIED_BANNER_AD_VIEW_TYPE) {
            // The list element is the banner view itself, so it has to be attached to whichever
            // container holder is bound at this position.
            AdView banner = (AdView) mDrawList.get(position);
            BannerAdViewHolder adHolder = (BannerAdViewHolder) holder;
            FrameLayout adContainerView = adHolder.getAdContainer();

            populateBannerView(banner, adContainerView);

        }
    }

    /**
     * An Android view can have only one parent, so the banner is first detached from any earlier
     * container, such as the holder that showed it before being recycled. addView would throw
     * IllegalStateException if the view still had a parent.
     */
    private void populateBannerView(AdView adView, FrameLayout adFrame) {


        // Logs the current parent under the tag "ads" at error level on every banner bind.
        Log.e("ads", "adview.getParent():" + adView.getParent());

        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        // Place the Banner into the in-app Layout
        adFrame.addView(adView);

    }


    /**
     * Example: drawing opacity starts at 0.5 and reaches 1.0 after 500 ms. As a view animation it
     * changes only how the view is drawn, not its alpha property.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int adViewType) {
        // Every holder type updates this, and onBind later reads it for string resources.
        mParent = parent;

        // Native ads and banner ads share list_item_ad_banner and BannerAdViewHolder, so a native
        // row gets the same FrameLayout container as a banner.
        if (adViewType == UNIFIED_NATIVE_AD_VIEW_TYPE || adViewType == UNIFIED_BANNER_AD_VIEW_TYPE) {
            return new BannerAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ad_banner, parent, false));
        } else {
            // Both branches inflate list_item, so inner mode changes only how onBind fills the
            // row, not which layout it uses.
            if (mInner) {
                return new LottoAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
            } else {
                return new LottoAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
            }
        }

    }

    /**
     * Binds a Draw into the list_item views. It reads the adapter's mDrawList, mInner, mParent,
     * res, context and mCallback directly, so it is a non-static inner class tied to one adapter
     * instance.
     */
    public class ViewHolder extends BaseViewHolder {

        private final ListItemBinding binding;

        // Each grid item holds eight ImageView widgets, one to represent each drawn ball.
        final ImageView[] balls;

        /**
         * Numbered ball drawables, indexed by ball number.
         */
        final Integer[] balls_drawable = new Integer[]{
                R.drawable.ball_yellow_0, R.drawable.ball_yellow_1, R.drawable.ball_yellow_2,
                R.drawable.ball_yellow_3, R.drawable.ball_yellow_4, R.drawable.ball_yellow_5,
                R.drawable.ball_yellow_6, R.drawable.ball_yellow_7, R.drawable.ball_yellow_8,
                R.drawable.ball_yellow_9, R.drawable.ball_yellow_10, R.drawable.ball_yellow_11,
                R.drawable.ball_yellow_12, R.drawable.ball_yellow_13, R.drawable.ball_yellow_14,
                R.drawable.ball_yellow_15, R.drawable.ball_yellow_16, R.drawable.ball_yellow_17,
                R.drawable.ball_yellow_18, R.drawable.ball_yellow_19, R.drawable.ball_yellow_20,
                R.drawable.ball_yellow_21, R.drawable.ball_yellow_22, R.drawable.ball_yellow_23,
                R.drawable.ball_yellow_24, R.drawable.ball_yellow_25, R.drawable.ball_yellow_26,
                R.drawable.ball_yellow_27, R.drawable.ball_yellow_28, R.drawable.ball_yellow_29,
                R.drawable.ball_yellow_30, R.drawable.ball_yellow_31, R.drawable.ball_yellow_32,
                R.drawable.ball_yellow_33, R.drawable.ball_yellow_34, R.drawable.ball_yellow_35,
                R.drawable.ball_yellow_36, R.drawable.ball_yellow_37, R.drawable.ball_yellow_38,
                R.drawable.ball_yellow_39, R.drawable.ball_yellow_40, R.drawable.ball_yellow_41,
                R.drawable.ball_yellow_42, R.drawable.ball_yellow_43, R.drawable.ball_yellow_44,
                R.drawable.ball_yellow_45, R.drawable.ball_yellow_46, R.drawable.ball_yellow_47,
                R.drawable.ball_yellow_48, R.drawable.ball_yellow_49, R.drawable.ball_yellow_50,
                R.drawable.ball_yellow_51, R.drawable.ball_yellow_52, R.drawable.ball_yellow_53,
                R.drawable.ball_yellow_54, R.drawable.ball_yellow_55, R.drawable.ball_yellow_56,
                R.drawable.ball_yellow_57, R.drawable.ball_yellow_58, R.drawable.ball_yellow_59,
                R.drawable.ball_yellow_60, R.drawable.ball_yellow_61, R.drawable.ball_yellow_62,
                R.drawable.ball_yellow_63, R.drawable.ball_yellow_64, R.drawable.ball_yellow_65,
                R.drawable.ball_yellow_66, R.drawable.ball_yellow_67, R.drawable.ball_yellow_68,
                R.drawable.ball_yellow_69, R.drawable.ball_yellow_70, R.drawable.ball_yellow_71,
                R.drawable.ball_yellow_72, R.drawable.ball_yellow_73, R.drawable.ball_yellow_74,
                R.drawable.ball_yellow_75, R.drawable.ball_yellow_76, R.drawable.ball_yellow_77,
                R.drawable.ball_yellow_78, R.drawable.ball_yellow_79, R.drawable.ball_yellow_80,
                R.drawable.ball_yellow_81, R.drawable.ball_yellow_82, R.drawable.ball_yellow_83,
                R.drawable.ball_yellow_84, R.drawable.ball_yellow_85, R.drawable.ball_yellow_86,
                R.drawable.ball_yellow_87, R.drawable.ball_yellow_88, R.drawable.ball_yellow_89,
                R.drawable.ball_yellow_90, R.drawable.ball_yellow_91, R.drawable.ball_yellow_92,
                R.drawable.ball_yellow_93, R.drawable.ball_yellow_94, R.drawable.ball_yellow_95,
                R.drawable.ball_yellow_96, R.drawable.ball_yellow_97, R.drawable.ball_yellow_98,
                R.drawable.ball_yellow_99
        };

        ViewHolder(View view) {
            super(view);
            // Binds to the view that is already inflated, so the view passed in must come from
            // list_item.
            binding = ListItemBinding.bind(view);
            // Ball ImageViews in display order, so onBind can set ball i by index: balls[0] is
            // ball1 and balls[7] is ball8.
            balls = new ImageView[]{
                    binding.ball1, binding.ball2,
                    binding.ball3, binding.ball4,
                    binding.ball5, binding.ball6,
                    binding.ball7, binding.ball8
            };
        }

        /**
         * Resets a holder to an empty state. Only ball1's frame stays visible, the frames and name
         * labels of balls 2 to 8 and all separators are hidden, and all templates go back to
         * yellow. onBind then only has to turn on what the new draw uses.
         */
        @Override
        protected void clear() {

            // White background, no logo and empty texts are the starting state that onBind builds
            // on.
            binding.thumbnailFrame.setBackgroundColor(Color.WHITE);
            binding.thumbnailLogo.setImageDrawable(null);
            binding.title.setText("");
            binding.newsTitle.setText("");
            binding.newsInfo.setText("");

            // hide the balls
            binding.ball2Frame.setVisibility(View.GONE);
            binding.ball3Frame.setVisibility(View.GONE);
            binding.ball4Frame.setVisibility(View.GONE);
            binding.ball5Frame.setVisibility(View.GONE);
            binding.ball6Frame.setVisibility(View.GONE);
            binding.ball7Frame.setVisibility(View.GONE);
            binding.ball8Frame.setVisibility(View.GONE);

            binding.ball2Name.setVisibility(View.GONE);
            binding.ball3Name.setVisibility(View.GONE);
            binding.ball4Name.setVisibility(View.GONE);
            binding.ball5Name.setVisibility(View.GONE);
            binding.ball6Name.setVisibility(View.GONE);
            binding.ball7Name.setVisibility(View.GONE);
            binding.ball8Name.setVisibility(View.GONE);

            // hide the separators
            binding.separatorAfter2.setVisibility(View.GONE);
            binding.separatorAfter3.setVisibility(View.GONE);
            binding.separatorAfter4.setVisibility(View.GONE);
            binding.separatorAfter5.setVisibility(View.GONE);
            binding.separatorAfter6.setVisibility(View.GONE);

            // reset the balls to the yellow template
            binding.ball1Template.setImageResource(R.drawable.ball_yellow_template);
            binding.ball2Template.setImageResource(R.drawable.ball_yellow_template);
            binding.ball3Template.setImageResource(R.drawable.ball_yellow_template);
            binding.ball4Template.setImageResource(R.drawable.ball_yellow_template);
            binding.ball5Template.setImageResource(R.drawable.ball_yellow_template);
            binding.ball6Template.setImageResource(R.drawable.ball_yellow_template);
            binding.ball7Template.setImageResource(R.drawable.ball_yellow_template);
            binding.ball8Template.setImageResource(R.drawable.ball_yellow_template);
        }

        /**
         * Shows the name label dt and recolours one ball template. With a null colour nothing
         * changes, so the label stays hidden as clear() left it. The label text is replaced only
         * when the draw has a bonus name. An unknown colour string shows the label but leaves the
         * template as it was.
         */
        void setBonusBallColour(String color, ImageView imageView, TextView dt, Draw draw) {
            if (color != null) {
                if (draw.getBonusName() != null) {
                    dt.setText(draw.getBonusName());
                }
                dt.setVisibility(View.VISIBLE);
                switch (color) {
                    case "yellow":
                        imageView.setImageResource(R.drawable.ball_yellow_template);
                        break;
                    case "blue":
                        imageView.setImageResource(R.drawable.ball_blue_template);
                        break;
                    case "red":
                        imageView.setImageResource(R.drawable.ball_red_template);
                        break;
                    case "orange":
                        imageView.setImageResource(R.drawable.ball_orange_template);
                        break;
                    case "green":
                        imageView.setImageResource(R.drawable.ball_green_template);
                        break;
                }
            }
        }

        /**
         * Recolours all eight templates, matching only these exact lowercase names; any other
         * string leaves them unchanged. color must be non-null because a switch on a String
         * dereferences it, and onBind checks this before calling.
         */
        void setBallColor(String color) {
            switch (color) {
                case "yellow":
                    binding.ball1Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_yellow_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_yellow_template);
                    break;
                case "blue":
                    binding.ball1Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_blue_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_blue_template);
                    break;
                case "red":
                    binding.ball1Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_red_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_red_template);
                    break;
                case "orange":
                    binding.ball1Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball2Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball3Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball4Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball5Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball6Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball7Template.setImageResource(R.drawable.ball_orange_template);
                    binding.ball8Template.setImageResource(R.drawable.ball_orange_template);
                    break;
                case "green":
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
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Adapter positions equal list indices, so the Draw is read from the shared list
            // rather than passed in.
            final Draw draw = (Draw) mDrawList.get(position);

            if (mInner) {
                binding.newsInfo.setVisibility(View.GONE);

                // only the newest draw of each game shows the game header: the largest numeric
                // id among the listed draws with its title, whatever order rows are bound in. Ids
                // must parse as long.
                mDrawFirst = draw.getId();
                for (Object item : mDrawList) {
                    if (item instanceof Draw && draw.getTitle().equals(((Draw) item).getTitle())
                            && Long.parseLong(((Draw) item).getId()) > Long.parseLong(mDrawFirst)) {
                        mDrawFirst = ((Draw) item).getId();
                    }
                }

                // Example: draws of one game with ids "101", "100" and "99". The loop leaves
                // mDrawFirst as "101", so only that row shows thumbnail and title, and the other
                // two hide them. The check compares strings, and it matches because mDrawFirst is
                // copied from a list item's own id.
                if (!draw.getId().equals(mDrawFirst)) {
                    binding.thumbnailFrame.setVisibility(View.GONE);
                    binding.title.setVisibility(View.GONE);
                } else {
                    binding.thumbnailFrame.setVisibility(View.VISIBLE);
                    binding.title.setVisibility(View.VISIBLE);
                }
                // Inner rows always hide the more-results link.
                binding.moreResults.setVisibility(View.GONE);
            } else {
                // Outer rows keep header and link visible. They use INVISIBLE for the info line,
                // so its space stays in the layout.
                binding.newsInfo.setVisibility(View.INVISIBLE);
                binding.thumbnailFrame.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.moreResults.setVisibility(View.VISIBLE);
            }

            // set the ball numbers and show the used ball frames
            if (draw.getBalls() != null) {
                // Each ball string must parse to an int from 0 to 99 to index balls_drawable, and
                // a draw can hold at most eight balls because balls has eight slots. Example:
                // {"7","23"} sets ball1 to ball_yellow_7 and ball2 to ball_yellow_23.
                for (int i = 0; i < draw.getBalls().length; i++) {
                    balls[i].setImageResource(balls_drawable[Integer.parseInt(draw.getBalls()[i])]);
                }

                // For n balls, frames 2 to n are shown. Ball1's frame is never hidden by clear(),
                // so with one ball only ball1 appears.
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

            // The regular colour goes to all eight templates, hidden ones included. The separator
            // step below then recolours the bonus balls after it.
            if (draw.getRegularBallColor() != null) {
                setBallColor(draw.getRegularBallColor());
            }

            // Colour, text colour and logo come from Config maps keyed by title. Any exception in
            // this block is printed, and the header parts not yet set stay as clear() left them.
            if (draw.getTitle() != null) {
                try {
                    binding.title.setText(draw.getTitle());
                    binding.thumbnailFrame.setBackgroundColor(Config.game_color.get(draw.getTitle()));
                    binding.title.setTextColor(Config.game_text_color.get(draw.getTitle()));
                    // The logo is looked up by name as a drawable in the app's own package when
                    // the row is bound. A name with no matching drawable gives id 0.
                    binding.thumbnailLogo.setImageResource(context.getResources().getIdentifier(
                            Config.game_logo.get(draw.getTitle()), "drawable",
                            context.getPackageName()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            // newsTitle order: info with pool, then info alone, then pool with multiplier, then
            // pool alone, then the draw number. Info gets its first letter capitalised. Example:
            // info "jackpot" and pool "5M" give "Jackpot | 5M"; empty info, pool "5M" and
            // multiplier "2" give "5M | 2X". The multiplier branch needs getMultiplier non-null
            // whenever pool is non-null and info is empty.
            if ((((draw.getInfo() != null) && (!draw.getInfo().equals(""))) && (draw.getPool() != null) && (!draw.getPool().equals("")))) {
                String text = draw.getInfo().substring(0, 1).toUpperCase() + draw.getInfo().substring(1);

                binding.newsTitle.setText(String.format("%s | %s", text, draw.getPool()));
            } else if (((draw.getInfo() != null) && (!draw.getInfo().equals("")))) {
                String text = draw.getInfo().substring(0, 1).toUpperCase() + draw.getInfo().substring(1);

                binding.newsTitle.setText(String.format("%s", text));
            } else if ((draw.getPool() != null) && (!draw.getMultiplier().equals("0"))) {
                binding.newsTitle.setText(String.format("%s | %sX", draw.getPool(), draw.getMultiplier()));
            } else if (draw.getPool() != null) {
                binding.newsTitle.setText(String.format("%s", draw.getPool()));
            } else if (draw.getId() != null) {
                // Reached when pool is null and info is null or empty. The label comes from the
                // context of the parent captured in onCreateViewHolder.
                binding.newsTitle.setText(String.format("%s%s", mParent.getContext().getString(R.string.draw_number), draw.getId()));

            }

            // Date and info are written only when they are non-null.
            if (draw.getDate() != null) {
                binding.drawDate.setText(draw.getDate());
            }

            if (draw.getInfo() != null) {
                binding.newsInfo.setText(draw.getInfo());
            }

            // show the separator and colour the bonus balls after it
            if (draw.getBallSeparatorPosition() != null) {
                // The position counts the balls before the separator, and the balls after it get
                // the bonus colour and name. Example: "5" shows the separator after ball 5 and
                // recolours balls 6, 7 and 8, while "2" and "3" recolour only the single next
                // ball. Any other value leaves all separators hidden.
                switch (draw.getBallSeparatorPosition()) {
                    case "2":
                        binding.separatorAfter2.setVisibility(View.VISIBLE);
                        setBonusBallColour(draw.getBallColor(), binding.ball3Template, binding.ball3Name, draw);
                        break;
                    case "3":
                        binding.separatorAfter3.setVisibility(View.VISIBLE);
                        setBonusBallColour(draw.getBallColor(), binding.ball4Template, binding.ball4Name, draw);
                        break;
                    case "4":
                        binding.separatorAfter4.setVisibility(View.VISIBLE);
                        setBonusBallColour(draw.getBallColor(), binding.ball5Template, binding.ball5Name, draw);
                        setBonusBallColour(draw.getBallColor(), binding.ball6Template, binding.ball6Name, draw);
                        setBonusBallColour(draw.getBallColor(), binding.ball7Template, binding.ball7Name, draw);
                        setBonusBallColour(draw.getBallColor(), binding.ball8Template, binding.ball8Name, draw);

                        break;
                    case "5":
                        binding.separatorAfter5.setVisibility(View.VISIBLE);
                        setBonusBallColour(draw.getBallColor(), binding.ball6Template, binding.ball6Name, draw);
                        setBonusBallColour(draw.getBallColor(), binding.ball7Template, binding.ball7Name, draw);
                        setBonusBallColour(draw.getBallColor(), binding.ball8Template, binding.ball8Name, draw);

                        break;
                    case "6":
                        binding.separatorAfter6.setVisibility(View.VISIBLE);
                        setBonusBallColour(draw.getBallColor(), binding.ball7Template, binding.ball7Name, draw);
                        setBonusBallColour(draw.getBallColor(), binding.ball8Template, binding.ball8Name, draw);

                        break;

                }
            }

            // set the event OnClick
            final String moreResultsText = String.format(res.getString(R.string.show_all_results), draw.getTitle());
            // The show_all_results string is a format string with the game title in its
            // placeholder.
            binding.moreResults.setText(moreResultsText);

            // mCallback is read when the click happens, not when the row is bound. setCallback may
            // therefore come after binding, but it must come before the first click on a row or
            // link.
            binding.moreResults.setOnClickListener(view -> mCallback.onGameClick(draw.getGameId()));
            // Turns off the click sound only for the row itself; the more-results link keeps its
            // default.
            itemView.setSoundEffectsEnabled(false);
            itemView.setOnClickListener(view -> mCallback.onGameClick(draw.getGameId()));
        }

    }

    // return the item type
    @Override
    public int getItemViewType(int position) {
        // Type follows the element's runtime class, and anything other than NativeAd or AdView
        // counts as a Draw.
        Object recyclerViewItem = mDrawList.get(position);
        if (recyclerViewItem instanceof NativeAd) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        } else if (recyclerViewItem instanceof AdView) {
            return UNIFIED_BANNER_AD_VIEW_TYPE;
        }
        return DRAW_VIEW_TYPE;
    }

    /**
     * Nothing is detached on recycle. A banner stays in its old container until populateBannerView
     * removes it when that banner is bound again.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }


    @Override
    public int getItemCount() {
        return mDrawList.size();
    }

    /**
     * Empties the list without notifying the RecyclerView, so rows already on screen stay until
     * the adapter is next notified.
     */
    public void clearItems() {
        mDrawList.clear();
    }

    /**
     * Changes the mode that onBind reads. No notify is sent, so rows already bound keep their look
     * until they are bound again.
     */
    public void setInner(boolean inner) {
        mInner = inner;
    }

    /**
     * Replaces the list instead of appending to it: old rows are removed and reported as a removed
     * range, then the new items are inserted from position 0. Example: 3 old rows and 5 new items
     * give notifyItemRangeRemoved(0, 3) and then notifyItemRangeInserted(0, 5). An empty items
     * list leaves the adapter empty.
     */
    public void addItems(List<Object> items) {
        if (mDrawList.size() > 0) {
            int removedCount = mDrawList.size();
            mDrawList.clear();
            notifyItemRangeRemoved(0, removedCount);
        }

        mDrawList.addAll(items);
        notifyItemRangeInserted(0, mDrawList.size());
    }

    /**
     * Inserts at pos and moves later rows down by one. pos must be non-null and between 0 and the
     * current size, inclusive.
     */
    public void addItem(Object draw, Integer pos) {
        mDrawList.add(pos, draw);
        notifyItemInserted(pos);
    }

}
