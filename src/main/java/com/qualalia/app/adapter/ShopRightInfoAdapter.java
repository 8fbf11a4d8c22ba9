/*
 * Feeds a RecyclerView with one row per shop from a list of ranking beans. Each row shows sale,
 * margin, unit price and order-count figures in the four groups the holder names My, Online,
 * TakeOut and Total. onCreateViewHolder inflates item_sales_ranking, and the nested ViewHolder
 * gets its views through ButterKnife. onBindViewHolder writes today's values as truncated integers
 * and colours the row by parity and selection. For each of sixteen metrics it then compares today
 * with yesterday, showing an arrow and a rounded percent or hiding both. Each bound row's
 * container is appended to a shared itemViews list, and taps reach an optional listener as the
 * bean's shop id.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.AllShopRankingResEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ShopRightInfoAdapter extends RecyclerView.Adapter<ShopRightInfoAdapter.ViewHolder> {
    /**
     * Source of the inflater and of the colours and drawables looked up on every bind.
     */
    public Context context;
    /**
     * Stored by reference, not copied, so the caller's later changes show once rows are rebound. A
     * null list gives zero rows instead of failing.
     */
    public List<AllShopRankingResEntity.BodyBean> beans;
    public LayoutInflater inflater;
    /**
     * Grows by one entry on every onBindViewHolder call and is not cleared here, so a recycled
     * container can appear several times. getItemViews returns this same list.
     */
    public List<View> itemViews;
    /**
     * Optional. It is read at tap time, so a listener set after rows are bound still receives
     * taps.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * The shop whose row gets the bg_red background. Rows bound before a change keep their old
     * colour until they are bound again.
     */
    public int selectedShopId;

    /**
     * The inflater is created once here and reused by every onCreateViewHolder call; itemViews
     * starts empty.
     */
    public ShopRightInfoAdapter(Context context, List<AllShopRankingResEntity.BodyBean> beans, int selectedShopId) {
        this.context = context;
        this.beans = beans;
        this.inflater = LayoutInflater.from(context);
        this.itemViews = new ArrayList<>();
        this.selectedShopId = selectedShopId;
    }

    /**
     * Inflates against parent so the layout params of item_sales_ranking are resolved for the
     * RecyclerView. attachToRoot is false because RecyclerView adds the view itself. The holder's
     * constructor binds every view, so a missing id fails here rather than during bind.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_sales_ranking, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Must overwrite every view it touches, including visibility, arrow images and text colours,
     * because the holder may still carry the state of a row bound earlier.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Each today value below is read with intValue, which drops the fraction toward zero, so
        // 1234.99 shows as 1234 and -3.7 as -3. None of these getters is null-checked, so the bean
        // must supply every today value.
        final AllShopRankingResEntity.BodyBean bean = beans.get(position);

        // Concatenating with an empty string turns the int into text. Passing the int straight to
        // setText would be taken as a string resource id.
        holder.tvMySale.setText(bean.getTotalPrice().intValue() + "");
        holder.tvMyUnitPrice.setText(bean.getCustomerPrice().intValue() + "");
        holder.tvMyClientCount.setText(bean.getTotalOrderCount().intValue() + "");
        holder.tvMyMargin.setText(bean.getProfit().intValue() + "");

        // The TakeOut figures come from the Third getters: getThirdSubTotal for sale,
        // getThirdProfit for margin, getThirdOrderPrice for unit price and getThirdTotal for
        // count.
        holder.tvOnlineMySale.setText(bean.getOnlineTotalPrice().intValue() + "");
        holder.tvTakeOutMySale.setText(bean.getThirdSubTotal().intValue() + "");
        holder.tvOnlineMyMargin.setText(bean.getOnlineProfit().intValue() + "");
        holder.tvTakeOutMyMargin.setText(bean.getThirdProfit().intValue() + "");
        holder.tvOnlineMyUnitPrice.setText(bean.getOnlineCustomerPrice().intValue() + "");
        holder.tvTakeOutMyUnitPrice.setText(bean.getThirdOrderPrice().intValue() + "");
        holder.tvOnlineMyClientCount.setText(bean.getOnlineTotalOrderCount().intValue() + "");
        holder.tvTakeOutMyClientCount.setText(bean.getThirdTotal().intValue() + "");

        // The Total group reads the Sub getters for all four figures.
        holder.tvTotalMySale.setText(bean.getSubTotalPrice().intValue() + "");
        holder.tvTotalMyMargin.setText(bean.getSubProfit().intValue() + "");
        holder.tvTotalMyUnitPrice.setText(bean.getSubCustomerPrice().intValue() + "");
        holder.tvTotalMyClientCount.setText(bean.getSubTotalOrderCount().intValue() + "");

        // Every branch sets a background, so a recycled holder never keeps the previous row's
        // colour. The selected shop gets bg_red on either parity. Otherwise positions 0, 2 and 4
        // are white and 1, 3 and 5 use gray_bg. The odd branch passes the colour resource id, and
        // that resource becomes a colour drawable.
        if (position % 2 == 0) {
            if (selectedShopId == bean.getShopId()) {
                holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.bg_red));
            } else {
                holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            if (selectedShopId == bean.getShopId()) {
                holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.bg_red));
            } else {
                holder.llContent.setBackgroundResource(R.color.gray_bg);
            }
        }

        // Each block shows the change against yesterday in percent; hidden when yesterday's value is missing or zero
        if (bean.getYesterTotalPrice() != null && bean.getYesterTotalPrice().compareTo(BigDecimal.ZERO) != 0) {
            // Worked case: yesterday 120 and today 150 give (30 * 100) / 120 = 25, shown as "25%"
            // with the up arrow in text_red. Today 90 gives -25, shown as "-25%" with the down
            // arrow in text_green. The sign comes from the subtraction when yesterday is positive.
            if (bean.getTotalPrice().compareTo(bean.getYesterTotalPrice()) != 0) {
                // The views are shown before the percentage is known and hidden again below if it
                // rounds to zero. The arrow image and colour are set only on this path, and the
                // other paths hide them, so they need no reset.
                holder.ivMySalePng.setVisibility(View.VISIBLE);
                holder.tvMySaleScale.setVisibility(View.VISIBLE);
                // BigDecimal.compareTo returns exactly -1, 0 or 1, so == 1 means today is greater.
                // Equality was excluded above, so the else branch means a decrease.
                if (bean.getTotalPrice().compareTo(bean.getYesterTotalPrice()) == 1) {
                    holder.ivMySalePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvMySaleScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivMySalePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvMySaleScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                // The difference keeps the larger scale of its operands, so 150.50 - 120 gives
                // 30.50.
                BigDecimal difference = bean.getTotalPrice().subtract(bean.getYesterTotalPrice());
                BigDecimal scaledDifference = difference.multiply(new BigDecimal(100));
                // Divides at scale 0 with HALF_UP, so the percent is a whole number. HALF_UP
                // rounds halves away from zero, so 12.5 becomes 13 and -12.5 becomes -13.
                // Multiplying by 100 before dividing keeps digits that a scale-0 division done
                // first would lose.
                BigDecimal percentChange = scaledDifference.divide(bean.getYesterTotalPrice(), 0,
                        RoundingMode.HALF_UP);
                // Different values can still round to zero. Yesterday 1000 and today 1004 give 400
                // / 1000 = 0.4, which rounds to 0, so the arrow and label are hidden instead of
                // showing "0%".
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivMySalePng.setVisibility(View.GONE);
                    holder.tvMySaleScale.setVisibility(View.GONE);
                } else {
                    holder.ivMySalePng.setVisibility(View.VISIBLE);
                    holder.tvMySaleScale.setVisibility(View.VISIBLE);
                    // A scale-0 BigDecimal prints as a plain integer, so the text reads like "25%"
                    // or "-8%".
                    holder.tvMySaleScale.setText(percentChange + "%");
                }
            } else {
                // compareTo ignores scale, so 100 and 100.00 count as equal and both views are
                // hidden.
                holder.ivMySalePng.setVisibility(View.GONE);
                holder.tvMySaleScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivMySalePng.setVisibility(View.GONE);
            holder.tvMySaleScale.setVisibility(View.GONE);
        }

        // Same rules for the Online sale pair. Yesterday 40 and today 46 give 600 / 40 = 15, so
        // "15%" with the up arrow.
        if (bean.getOnlineYesterTotalPrice() != null && bean.getOnlineYesterTotalPrice().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getOnlineTotalPrice().compareTo(bean.getOnlineYesterTotalPrice()) != 0) {
                holder.ivOnlineMySalePng.setVisibility(View.VISIBLE);
                holder.tvOnlineMySaleScale.setVisibility(View.VISIBLE);
                if (bean.getOnlineTotalPrice().compareTo(bean.getOnlineYesterTotalPrice()) == 1) {
                    holder.ivOnlineMySalePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvOnlineMySaleScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivOnlineMySalePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvOnlineMySaleScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getOnlineTotalPrice().subtract(bean.getOnlineYesterTotalPrice());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getOnlineYesterTotalPrice(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivOnlineMySalePng.setVisibility(View.GONE);
                    holder.tvOnlineMySaleScale.setVisibility(View.GONE);
                } else {
                    holder.ivOnlineMySalePng.setVisibility(View.VISIBLE);
                    holder.tvOnlineMySaleScale.setVisibility(View.VISIBLE);
                    holder.tvOnlineMySaleScale.setText(percentChange + "%");
                }
            } else {
                holder.ivOnlineMySalePng.setVisibility(View.GONE);
                holder.tvOnlineMySaleScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivOnlineMySalePng.setVisibility(View.GONE);
            holder.tvOnlineMySaleScale.setVisibility(View.GONE);
        }

        // TakeOut sale pair. Yesterday 300 and today 299 give -100 / 300 = -0.33, which rounds to
        // 0 and hides both views even though the value fell.
        if (bean.getYesterThirdSubTotal() != null && bean.getYesterThirdSubTotal().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getThirdSubTotal().compareTo(bean.getYesterThirdSubTotal()) != 0) {
                holder.ivTakeOutMySalePng.setVisibility(View.VISIBLE);
                holder.tvTakeOutMySaleScale.setVisibility(View.VISIBLE);
                if (bean.getThirdSubTotal().compareTo(bean.getYesterThirdSubTotal()) == 1) {
                    holder.ivTakeOutMySalePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTakeOutMySaleScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTakeOutMySalePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTakeOutMySaleScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getThirdSubTotal().subtract(bean.getYesterThirdSubTotal());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getYesterThirdSubTotal(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTakeOutMySalePng.setVisibility(View.GONE);
                    holder.tvTakeOutMySaleScale.setVisibility(View.GONE);
                } else {
                    holder.ivTakeOutMySalePng.setVisibility(View.VISIBLE);
                    holder.tvTakeOutMySaleScale.setVisibility(View.VISIBLE);
                    // percentChange already has scale 0, so intValue prints the same digits as the plain
                    // form used in other blocks, such as "12%".
                    holder.tvTakeOutMySaleScale.setText(percentChange.intValue() + "%");
                }
            } else {
                holder.ivTakeOutMySalePng.setVisibility(View.GONE);
                holder.tvTakeOutMySaleScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTakeOutMySalePng.setVisibility(View.GONE);
            holder.tvTakeOutMySaleScale.setVisibility(View.GONE);
        }

        // Total sale pair from the Sub getters. Yesterday 800 and today 1000 give 20000 / 800 =
        // 25.
        if (bean.getSubYesterTotalPrice() != null && bean.getSubYesterTotalPrice().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getSubTotalPrice().compareTo(bean.getSubYesterTotalPrice()) != 0) {
                holder.ivTotalMySale.setVisibility(View.VISIBLE);
                holder.tvTotalMySaleScale.setVisibility(View.VISIBLE);
                if (bean.getSubTotalPrice().compareTo(bean.getSubYesterTotalPrice()) == 1) {
                    holder.ivTotalMySale.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTotalMySaleScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTotalMySale.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTotalMySaleScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getSubTotalPrice().subtract(bean.getSubYesterTotalPrice());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getSubYesterTotalPrice(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTotalMySale.setVisibility(View.GONE);
                    holder.tvTotalMySaleScale.setVisibility(View.GONE);
                } else {
                    holder.ivTotalMySale.setVisibility(View.VISIBLE);
                    holder.tvTotalMySaleScale.setVisibility(View.VISIBLE);
                    holder.tvTotalMySaleScale.setText(percentChange + "%");
                }
            } else {
                holder.ivTotalMySale.setVisibility(View.GONE);
                holder.tvTotalMySaleScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTotalMySale.setVisibility(View.GONE);
            holder.tvTotalMySaleScale.setVisibility(View.GONE);
        }

        // Unit price pair. Yesterday 35.50 and today 37.00 give 150.00 / 35.50 = 4.22, which
        // rounds to 4.
        if (bean.getYestercustomerPrice() != null && bean.getYestercustomerPrice().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getCustomerPrice().compareTo(bean.getYestercustomerPrice()) != 0) {
                holder.ivMyUnitPricePng.setVisibility(View.VISIBLE);
                holder.tvMyUnitPriceScale.setVisibility(View.VISIBLE);
                if (bean.getCustomerPrice().compareTo(bean.getYestercustomerPrice()) == 1) {
                    holder.ivMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getCustomerPrice().subtract(bean.getYestercustomerPrice());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getYestercustomerPrice(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivMyUnitPricePng.setVisibility(View.GONE);
                    holder.tvMyUnitPriceScale.setVisibility(View.GONE);
                } else {
                    holder.ivMyUnitPricePng.setVisibility(View.VISIBLE);
                    holder.tvMyUnitPriceScale.setVisibility(View.VISIBLE);
                    holder.tvMyUnitPriceScale.setText(percentChange + "%");
                }
            } else {
                holder.ivMyUnitPricePng.setVisibility(View.GONE);
                holder.tvMyUnitPriceScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivMyUnitPricePng.setVisibility(View.GONE);
            holder.tvMyUnitPriceScale.setVisibility(View.GONE);
        }

        // Online unit price pair. Yesterday 20 and today 19 give -100 / 20 = -5, shown as "-5%" in
        // text_green with the down arrow.
        if (bean.getOnlineYesterCustomerPrice() != null && bean.getOnlineYesterCustomerPrice().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getOnlineCustomerPrice().compareTo(bean.getOnlineYesterCustomerPrice()) != 0) {
                holder.ivOnlineMyUnitPricePng.setVisibility(View.VISIBLE);
                holder.tvOnlineMyUnitPriceScale.setVisibility(View.VISIBLE);
                if (bean.getOnlineCustomerPrice().compareTo(bean.getOnlineYesterCustomerPrice()) == 1) {
                    holder.ivOnlineMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvOnlineMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivOnlineMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvOnlineMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getOnlineCustomerPrice().subtract(bean.getOnlineYesterCustomerPrice());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getOnlineYesterCustomerPrice(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivOnlineMyUnitPricePng.setVisibility(View.GONE);
                    holder.tvOnlineMyUnitPriceScale.setVisibility(View.GONE);
                } else {
                    holder.ivOnlineMyUnitPricePng.setVisibility(View.VISIBLE);
                    holder.tvOnlineMyUnitPriceScale.setVisibility(View.VISIBLE);
                    holder.tvOnlineMyUnitPriceScale.setText(percentChange + "%");
                }
            } else {
                holder.ivOnlineMyUnitPricePng.setVisibility(View.GONE);
                holder.tvOnlineMyUnitPriceScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivOnlineMyUnitPricePng.setVisibility(View.GONE);
            holder.tvOnlineMyUnitPriceScale.setVisibility(View.GONE);
        }

        // TakeOut unit price pair. Yesterday 48 and today 60 give 1200 / 48 = 25, so the label
        // reads "25%".
        if (bean.getYesterThirdOrderPrice() != null && bean.getYesterThirdOrderPrice().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getThirdOrderPrice().compareTo(bean.getYesterThirdOrderPrice()) != 0) {
                holder.ivTakeOutMyUnitPricePng.setVisibility(View.VISIBLE);
                holder.tvTakeOutMyUnitPriceScale.setVisibility(View.VISIBLE);
                if (bean.getThirdOrderPrice().compareTo(bean.getYesterThirdOrderPrice()) == 1) {
                    holder.ivTakeOutMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTakeOutMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTakeOutMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTakeOutMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getThirdOrderPrice().subtract(bean.getYesterThirdOrderPrice());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getYesterThirdOrderPrice(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTakeOutMyUnitPricePng.setVisibility(View.GONE);
                    holder.tvTakeOutMyUnitPriceScale.setVisibility(View.GONE);
                } else {
                    holder.ivTakeOutMyUnitPricePng.setVisibility(View.VISIBLE);
                    holder.tvTakeOutMyUnitPriceScale.setVisibility(View.VISIBLE);
                    holder.tvTakeOutMyUnitPriceScale.setText(percentChange.intValue() + "%");
                }
            } else {
                holder.ivTakeOutMyUnitPricePng.setVisibility(View.GONE);
                holder.tvTakeOutMyUnitPriceScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTakeOutMyUnitPricePng.setVisibility(View.GONE);
            holder.tvTakeOutMyUnitPriceScale.setVisibility(View.GONE);
        }

        // Total unit price pair. Yesterday 64 and today 40 give -2400 / 64 = -37.5, which HALF_UP
        // rounds away from zero to -38.
        if (bean.getSubYesterCustomerPrice() != null && bean.getSubYesterCustomerPrice().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getSubCustomerPrice().compareTo(bean.getSubYesterCustomerPrice()) != 0) {
                holder.ivTotalMyUnitPricePng.setVisibility(View.VISIBLE);
                holder.tvTotalMyUnitPriceScale.setVisibility(View.VISIBLE);
                if (bean.getSubCustomerPrice().compareTo(bean.getSubYesterCustomerPrice()) == 1) {
                    holder.ivTotalMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTotalMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTotalMyUnitPricePng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTotalMyUnitPriceScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getSubCustomerPrice().subtract(bean.getSubYesterCustomerPrice());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getSubYesterCustomerPrice(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTotalMyUnitPricePng.setVisibility(View.GONE);
                    holder.tvTotalMyUnitPriceScale.setVisibility(View.GONE);
                } else {
                    holder.ivTotalMyUnitPricePng.setVisibility(View.VISIBLE);
                    holder.tvTotalMyUnitPriceScale.setVisibility(View.VISIBLE);
                    holder.tvTotalMyUnitPriceScale.setText(percentChange + "%");
                }
            } else {
                holder.ivTotalMyUnitPricePng.setVisibility(View.GONE);
                holder.tvTotalMyUnitPriceScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTotalMyUnitPricePng.setVisibility(View.GONE);
            holder.tvTotalMyUnitPriceScale.setVisibility(View.GONE);
        }

        // Order-count pair shown in the tvMyClient views. Yesterday 3 and today 4 give 100 / 3 =
        // 33.3, which rounds to 33. Small counts give large steps, such as 1 to 2 showing "100%".
        if (bean.getYesterTotalOrderCount() != null && bean.getYesterTotalOrderCount().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getTotalOrderCount().compareTo(bean.getYesterTotalOrderCount()) != 0) {
                holder.ivMyClientPng.setVisibility(View.VISIBLE);
                holder.tvMyClientCountScale.setVisibility(View.VISIBLE);
                if (bean.getTotalOrderCount().compareTo(bean.getYesterTotalOrderCount()) == 1) {
                    holder.ivMyClientPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvMyClientCountScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivMyClientPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvMyClientCountScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getTotalOrderCount().subtract(bean.getYesterTotalOrderCount());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getYesterTotalOrderCount(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivMyClientPng.setVisibility(View.GONE);
                    holder.tvMyClientCountScale.setVisibility(View.GONE);
                } else {
                    holder.ivMyClientPng.setVisibility(View.VISIBLE);
                    holder.tvMyClientCountScale.setVisibility(View.VISIBLE);
                    holder.tvMyClientCountScale.setText(percentChange + "%");
                }
            } else {
                holder.ivMyClientPng.setVisibility(View.GONE);
                holder.tvMyClientCountScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivMyClientPng.setVisibility(View.GONE);
            holder.tvMyClientCountScale.setVisibility(View.GONE);
        }

        // Online count pair. Yesterday 8 and today 9 give 100 / 8 = 12.5, which rounds up to 13.
        if (bean.getOnlineYesterTotalOrderCount() != null && bean.getOnlineYesterTotalOrderCount().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getOnlineTotalOrderCount().compareTo(bean.getOnlineYesterTotalOrderCount()) != 0) {
                holder.ivOnlineMyClientCountPng.setVisibility(View.VISIBLE);
                holder.tvOnlineMyClientCountScale.setVisibility(View.VISIBLE);
                if (bean.getOnlineTotalOrderCount().compareTo(bean.getOnlineYesterTotalOrderCount()) == 1) {
                    holder.ivOnlineMyClientCountPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvOnlineMyClientCountScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivOnlineMyClientCountPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvOnlineMyClientCountScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getOnlineTotalOrderCount().subtract(bean.getOnlineYesterTotalOrderCount());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getOnlineYesterTotalOrderCount(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivOnlineMyClientCountPng.setVisibility(View.GONE);
                    holder.tvOnlineMyClientCountScale.setVisibility(View.GONE);
                } else {
                    holder.ivOnlineMyClientCountPng.setVisibility(View.VISIBLE);
                    holder.tvOnlineMyClientCountScale.setVisibility(View.VISIBLE);
                    holder.tvOnlineMyClientCountScale.setText(percentChange + "%");
                }
            } else {
                holder.ivOnlineMyClientCountPng.setVisibility(View.GONE);
                holder.tvOnlineMyClientCountScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivOnlineMyClientCountPng.setVisibility(View.GONE);
            holder.tvOnlineMyClientCountScale.setVisibility(View.GONE);
        }

        // A yesterday value of 0 skips the whole block, so a TakeOut count going from 0 to 5 shows
        // no arrow. The zero check also keeps divide from throwing ArithmeticException, and the
        // same holds for every block.
        if (bean.getYesterThirdTotal() != null && bean.getYesterThirdTotal().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getThirdTotal().compareTo(bean.getYesterThirdTotal()) != 0) {
                holder.ivTakeOutMyClientCountPng.setVisibility(View.VISIBLE);
                holder.tvTakeOutMyClientCountScale.setVisibility(View.VISIBLE);
                if (bean.getThirdTotal().compareTo(bean.getYesterThirdTotal()) == 1) {
                    holder.ivTakeOutMyClientCountPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTakeOutMyClientCountScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTakeOutMyClientCountPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTakeOutMyClientCountScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getThirdTotal().subtract(bean.getYesterThirdTotal());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getYesterThirdTotal(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTakeOutMyClientCountPng.setVisibility(View.GONE);
                    holder.tvTakeOutMyClientCountScale.setVisibility(View.GONE);
                } else {
                    holder.ivTakeOutMyClientCountPng.setVisibility(View.VISIBLE);
                    holder.tvTakeOutMyClientCountScale.setVisibility(View.VISIBLE);
                    holder.tvTakeOutMyClientCountScale.setText(percentChange.intValue() + "%");
                }
            } else {
                holder.ivTakeOutMyClientCountPng.setVisibility(View.GONE);
                holder.tvTakeOutMyClientCountScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTakeOutMyClientCountPng.setVisibility(View.GONE);
            holder.tvTakeOutMyClientCountScale.setVisibility(View.GONE);
        }

        // Total count pair. Yesterday 200 and today 201 give 100 / 200 = 0.5, which HALF_UP rounds
        // to 1, so a rise of one order shows "1%".
        if (bean.getSubYesterTotalOrderCount() != null && bean.getSubYesterTotalOrderCount().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getSubTotalOrderCount().compareTo(bean.getSubYesterTotalOrderCount()) != 0) {
                holder.ivTotalMyClientPng.setVisibility(View.VISIBLE);
                holder.tvTotalMyClientScale.setVisibility(View.VISIBLE);
                if (bean.getSubTotalOrderCount().compareTo(bean.getSubYesterTotalOrderCount()) == 1) {
                    holder.ivTotalMyClientPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTotalMyClientScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTotalMyClientPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTotalMyClientScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getSubTotalOrderCount().subtract(bean.getSubYesterTotalOrderCount());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getSubYesterTotalOrderCount(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTotalMyClientPng.setVisibility(View.GONE);
                    holder.tvTotalMyClientScale.setVisibility(View.GONE);
                } else {
                    holder.ivTotalMyClientPng.setVisibility(View.VISIBLE);
                    holder.tvTotalMyClientScale.setVisibility(View.VISIBLE);
                    holder.tvTotalMyClientScale.setText(percentChange + "%");
                }
            } else {
                holder.ivTotalMyClientPng.setVisibility(View.GONE);
                holder.tvTotalMyClientScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTotalMyClientPng.setVisibility(View.GONE);
            holder.tvTotalMyClientScale.setVisibility(View.GONE);
        }

        // Margin blocks divide by the size of yesterday's profit, which can be negative. With
        // -100 yesterday and 50 today, the result is 150 * 100 / 100 = 150, so the label reads
        // "150%" under an up arrow.
        if (bean.getYesterProfit() != null && bean.getYesterProfit().compareTo(BigDecimal.ZERO) != 0) {
            // Yesterday -100 and today -150 give -5000 / 100 = -50, so a deeper loss reads "-50%"
            // under the down arrow. Dividing by the signed -100 instead would give 50.
            if (bean.getProfit().compareTo(bean.getYesterProfit()) != 0) {
                holder.ivMyMarginPng.setVisibility(View.VISIBLE);
                holder.tvMyMarginScale.setVisibility(View.VISIBLE);
                if (bean.getProfit().compareTo(bean.getYesterProfit()) == 1) {
                    holder.ivMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getProfit().subtract(bean.getYesterProfit());
                BigDecimal scaledDifference = difference.multiply(new BigDecimal(100));
                BigDecimal percentChange = scaledDifference.divide(bean.getYesterProfit().abs(), 0,
                        RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivMyMarginPng.setVisibility(View.GONE);
                    holder.tvMyMarginScale.setVisibility(View.GONE);
                } else {
                    holder.ivMyMarginPng.setVisibility(View.VISIBLE);
                    holder.tvMyMarginScale.setVisibility(View.VISIBLE);
                    holder.tvMyMarginScale.setText(percentChange + "%");
                }
            } else {
                holder.ivMyMarginPng.setVisibility(View.GONE);
                holder.tvMyMarginScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivMyMarginPng.setVisibility(View.GONE);
            holder.tvMyMarginScale.setVisibility(View.GONE);
        }

        // Dividing by abs keeps the label's sign matched to the arrow: a rise gives a positive
        // difference over a positive divisor, and a fall gives a negative one.
        if (bean.getOnlineYesterProfit() != null && bean.getOnlineYesterProfit().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getOnlineProfit().compareTo(bean.getOnlineYesterProfit()) != 0) {
                holder.ivOnlineMyMarginPng.setVisibility(View.VISIBLE);
                holder.tvOnlineMyMarginScale.setVisibility(View.VISIBLE);
                if (bean.getOnlineProfit().compareTo(bean.getOnlineYesterProfit()) == 1) {
                    holder.ivOnlineMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvOnlineMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivOnlineMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvOnlineMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getOnlineProfit().subtract(bean.getOnlineYesterProfit());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getOnlineYesterProfit().abs(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivOnlineMyMarginPng.setVisibility(View.GONE);
                    holder.tvOnlineMyMarginScale.setVisibility(View.GONE);
                } else {
                    holder.ivOnlineMyMarginPng.setVisibility(View.VISIBLE);
                    holder.tvOnlineMyMarginScale.setVisibility(View.VISIBLE);
                    holder.tvOnlineMyMarginScale.setText(percentChange + "%");
                }
            } else {
                holder.ivOnlineMyMarginPng.setVisibility(View.GONE);
                holder.tvOnlineMyMarginScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivOnlineMyMarginPng.setVisibility(View.GONE);
            holder.tvOnlineMyMarginScale.setVisibility(View.GONE);
        }

        // TakeOut margin pair. Yesterday 50 and today 20 give -3000 / 50 = -60, so "-60%" with the
        // down arrow.
        if (bean.getYesterThirdProfit() != null && bean.getYesterThirdProfit().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getThirdProfit().compareTo(bean.getYesterThirdProfit()) != 0) {
                holder.ivTakeOutMyMarginPng.setVisibility(View.VISIBLE);
                holder.tvTakeOutMyMarginScale.setVisibility(View.VISIBLE);
                if (bean.getThirdProfit().compareTo(bean.getYesterThirdProfit()) == 1) {
                    holder.ivTakeOutMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTakeOutMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTakeOutMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTakeOutMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getThirdProfit().subtract(bean.getYesterThirdProfit());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getYesterThirdProfit().abs(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTakeOutMyMarginPng.setVisibility(View.GONE);
                    holder.tvTakeOutMyMarginScale.setVisibility(View.GONE);
                } else {
                    holder.ivTakeOutMyMarginPng.setVisibility(View.VISIBLE);
                    holder.tvTakeOutMyMarginScale.setVisibility(View.VISIBLE);
                    holder.tvTakeOutMyMarginScale.setText(percentChange.intValue() + "%");
                }
            } else {
                holder.ivTakeOutMyMarginPng.setVisibility(View.GONE);
                holder.tvTakeOutMyMarginScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTakeOutMyMarginPng.setVisibility(View.GONE);
            holder.tvTakeOutMyMarginScale.setVisibility(View.GONE);
        }

        // Total margin pair. Yesterday -20 and today 10 give 3000 / 20 = 150, so a swing across
        // zero can exceed 100%.
        if (bean.getSubYesterProfit() != null && bean.getSubYesterProfit().compareTo(BigDecimal.ZERO) != 0) {
            if (bean.getSubProfit().compareTo(bean.getSubYesterProfit()) != 0) {
                holder.ivTotalMyMarginPng.setVisibility(View.VISIBLE);
                holder.tvTotalMyMarginScale.setVisibility(View.VISIBLE);
                if (bean.getSubProfit().compareTo(bean.getSubYesterProfit()) == 1) {
                    holder.ivTotalMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up));
                    holder.tvTotalMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.ivTotalMyMarginPng.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down));
                    holder.tvTotalMyMarginScale.setTextColor(context.getResources().getColor(R.color.text_green));
                }
                BigDecimal difference = bean.getSubProfit().subtract(bean.getSubYesterProfit());
                BigDecimal percentChange = difference.multiply(new BigDecimal(100)).divide(bean.getSubYesterProfit().abs(), 0, RoundingMode.HALF_UP);
                if (percentChange.compareTo(BigDecimal.ZERO) == 0) {
                    holder.ivTotalMyMarginPng.setVisibility(View.GONE);
                    holder.tvTotalMyMarginScale.setVisibility(View.GONE);
                } else {
                    holder.ivTotalMyMarginPng.setVisibility(View.VISIBLE);
                    holder.tvTotalMyMarginScale.setVisibility(View.VISIBLE);
                    holder.tvTotalMyMarginScale.setText(percentChange + "%");
                }
            } else {
                holder.ivTotalMyMarginPng.setVisibility(View.GONE);
                holder.tvTotalMyMarginScale.setVisibility(View.GONE);
            }
        } else {
            holder.ivTotalMyMarginPng.setVisibility(View.GONE);
            holder.tvTotalMyMarginScale.setVisibility(View.GONE);
        }


        // Appends on every bind, including rebinds of the same holder after scrolling or notify
        // calls, so the list's size counts bind calls rather than rows.
        itemViews.add(holder.llContent);
        // A new listener is set on each bind and replaces the previous one, so the captured bean
        // is the one bound last. The click target is the whole item view, while the colours apply
        // to llContent.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Sends the id of the bean captured at bind time. If beans changes without a
                    // rebind, the tap still reports the old shop.
                    onItemClickListener.onItemClick(bean.getShopId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView does not call onBindViewHolder and
        // beans.get is not reached.
        return beans != null ? beans.size() : 0;
    }

    /**
     * Exposes the forty-nine bound views as public fields so onBindViewHolder can write them
     * directly. The binding class fills them while the holder is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMySale;
        public ImageView ivMySalePng;
        public TextView tvMySaleScale;
        public TextView tvMyMargin;
        public ImageView ivMyMarginPng;
        public TextView tvMyMarginScale;
        public TextView tvMyUnitPrice;
        public ImageView ivMyUnitPricePng;
        public TextView tvMyUnitPriceScale;
        public TextView tvMyClientCount;
        public ImageView ivMyClientPng;
        public TextView tvMyClientCountScale;
        public TextView tvTotalMySale;
        public ImageView ivTotalMySale;
        public TextView tvTotalMySaleScale;
        public TextView tvTotalMyMargin;
        public ImageView ivTotalMyMarginPng;
        public TextView tvTotalMyMarginScale;
        public TextView tvTotalMyUnitPrice;
        public ImageView ivTotalMyUnitPricePng;
        public TextView tvTotalMyUnitPriceScale;
        public TextView tvTotalMyClientCount;
        public ImageView ivTotalMyClientPng;
        public TextView tvTotalMyClientScale;
        public LinearLayout llContent;
        public TextView tvOnlineMySale;
        public ImageView ivOnlineMySalePng;
        public TextView tvOnlineMySaleScale;
        public TextView tvOnlineMyMargin;
        public ImageView ivOnlineMyMarginPng;
        public TextView tvOnlineMyMarginScale;
        public TextView tvOnlineMyUnitPrice;
        public ImageView ivOnlineMyUnitPricePng;
        public TextView tvOnlineMyUnitPriceScale;
        public TextView tvOnlineMyClientCount;
        public ImageView ivOnlineMyClientCountPng;
        public TextView tvOnlineMyClientCountScale;
        public TextView tvTakeOutMySale;
        public ImageView ivTakeOutMySalePng;
        public TextView tvTakeOutMySaleScale;
        public TextView tvTakeOutMyMargin;
        public ImageView ivTakeOutMyMarginPng;
        public TextView tvTakeOutMyMarginScale;
        public TextView tvTakeOutMyUnitPrice;
        public ImageView ivTakeOutMyUnitPricePng;
        public TextView tvTakeOutMyUnitPriceScale;
        public TextView tvTakeOutMyClientCount;
        public ImageView ivTakeOutMyClientCountPng;
        public TextView tvTakeOutMyClientCountScale;

        /**
         * The Unbinder returned by bind is discarded, so these fields stay bound for the holder's
         * lifetime.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the shop id of the tapped row from the click listener set in onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItemClick(int shopId);
    }

    /**
     * Replaces any earlier listener, and passing null makes row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the live list, not a copy, so callers see rows added by later binds, and any change
     * they make affects the adapter's own list.
     */
    public List<View> getItemViews() {
        return itemViews;
    }
}
