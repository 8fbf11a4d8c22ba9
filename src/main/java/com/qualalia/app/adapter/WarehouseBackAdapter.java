/*
 * Renders return tickets as RecyclerView rows and offers a print action for tickets awaiting
 * pickup. onBindViewHolder takes two status codes: the ticket's own status sets the row background
 * and the result label, and the bean's status sets the review label and decides whether the print
 * button is shown. Tapping print opens showPrintDialog, which asks for a copy count and passes the
 * ticket id and that count to the PrintClickListener. Tapping a row reports its position and bean
 * to the ItemClickListener. Both listeners are optional and are read only when a click happens.
 */
package com.qualalia.app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.entity.QueryReturnTicketResEntity.BodyBean.ListDataBean;

import java.util.List;

import unnamed.DateUtils;

public class WarehouseBackAdapter extends RecyclerView.Adapter<WarehouseBackAdapter.ViewHolder> {
	public Context					         context;
	public LayoutInflater			     inflater;
	public List<ListDataBean> items;
	public ItemClickListener		     itemClickListener;
	public PrintClickListener printClickListener;
	/**
	 * type only matters for review status 5: 1 shows the print button and 2 hides it.
	 */
	public int type;
	public WarehouseBackAdapter(Context context, List<ListDataBean> items,
								int type) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.type = type;
	}

	@Override
	public int getItemCount() {
		// A null list produces zero rows instead of throwing.
		return items != null ? items.size() : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Each position gets its own view type, so RecyclerView never reuses a holder across
		// positions. onCreateViewHolder ignores viewType and always inflates the same layout.
		return position;
	}

	public interface ItemClickListener {
		void onItemClick(int position, ListDataBean item);
	}

	public interface PrintClickListener{
		/**
		 * The first argument is named position, but showPrintDialog passes the ticket id here.
		 */
		void onPrint(int position, Integer printNum);
	}

	public void setOnPrintClickListener(PrintClickListener printClickListener){
		this.printClickListener = printClickListener;
	}

	/**
	 * 点击事件
	 */
	public void setRVOnItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_warehouse_back, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		// getTicket() must return non-null, because both its status and its read flag are read
		// below.
		final ListDataBean bean = items.get(position);
		int result=bean.getTicket().getStatus();
		// Ticket status 0 to 3 picks a red, yellow, blue or green background with matching text.
		// Any other value leaves those views as they were.
		switch (result){
			case 0:
				holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_red);
				holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_red));
				holder.tvResult.setText("未处理");
				break;
			case 1:
				holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_yellow);
				holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_yellow));
				holder.tvResult.setText("处理中");
				break;
			case 2:
				holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_blue);
				holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_blue));
				holder.tvResult.setText("待补充");
				break;
			case 3:
				holder.llRecycleItem.setBackgroundResource(R.drawable.shape_rectangle_recycle_item_green);
				holder.tvResult.setTextColor(context.getResources().getColor(R.color.text_green));
				holder.tvResult.setText("已结单");
				break;
			default:
				break;
		}
		// Only status 5 with type 1 shows tvPrintScan. With status 5 and any type other than 1 or
		// 2, and with unknown statuses, its visibility is left unchanged.
		switch (bean.getStatus()){
			case 0:
				holder.tvCheckStatus.setText("(审核中)");
				holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.button_yellow));
				holder.tvPrintScan.setVisibility(View.GONE);
				break;
			case 1:
				holder.tvCheckStatus.setText("(待补充)");
				holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.text_blue));
				holder.tvPrintScan.setVisibility(View.GONE);
				break;
			case 2:
				holder.tvCheckStatus.setText("(驳回)");
				holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.red));
				holder.tvPrintScan.setVisibility(View.GONE);
				break;
			case 3:
				holder.tvCheckStatus.setText("(审核通过)");
				holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.text_green));
				holder.tvPrintScan.setVisibility(View.GONE);
				break;
			case 4:
				holder.tvCheckStatus.setText("(客户结束)");
				holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.text_gray));
				holder.tvPrintScan.setVisibility(View.GONE);
				break;
			case 5:
				holder.tvCheckStatus.setText("(待取件)");
				holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.tab_checked));
				if (type == 2){
					holder.tvPrintScan.setVisibility(View.GONE);
				} else if (type == 1){
					holder.tvPrintScan.setVisibility(View.VISIBLE);
					// The listener captures this row's bean, so the dialog always opens for the
					// ticket that was bound last to this holder.
					holder.tvPrintScan.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showPrintDialog(bean.getTicketId());
						}
					});
				}
				break;
			case 6:
				holder.tvCheckStatus.setText("(待确认)");
				holder.tvCheckStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
				holder.tvPrintScan.setVisibility(View.GONE);
				break;
			default:
				break;
		}
		holder.tvType.setText("【"+bean.getSkuId()+"】"+bean.getSkuName()+"/"+bean.getFormat());
		// The fields are filled by code rather than by name: tvProductName gets the return amount,
		// and tvRealQuesNum gets the supplier name. Empty-string concatenation turns a numeric or
		// null amount into text.
		holder.tvProductName.setText(""+bean.getReturnAmount());
		// The proportion is multiplied by 100 without rounding; a floating-point value of 0.25
		// becomes "25.0%".
		holder.tvQuantityCount.setText((bean.getReturnProportion()*100)+"%");
		holder.tvRealQuesNum.setText(bean.getSupplierName());
		// The (long) cast makes the multiplication long, so a seconds count such as 1,700,000,000
		// times 1000 does not overflow as an int product would.
		holder.tvTimeCount.setText(DateUtils.formatTime(bean.getCT() * (long) 1000));
		// An isRead value of 0 shows the red dot; any other value hides it.
		if (bean.getTicket().getIsRead() == 0){
			holder.redPos.setVisibility(View.VISIBLE);
		} else {
			holder.redPos.setVisibility(View.GONE);
		}
		holder.itemView.setOnClickListener(v -> {
			if (itemClickListener != null) {
				// position is the value captured when the row was bound, so it stays correct only
				// while rows are rebound after the list changes.
				itemClickListener.onItemClick(position, bean);
			}
		});
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView tvType;

		public TextView tvResult;

		public TextView tvProduct;

		public TextView tvQuantity;

		public TextView tvRealQues;

		public TextView tvTime;

		public TextView tvProductName;

		public TextView tvQuantityCount;

		public TextView tvRealQuesNum;

		public TextView tvTimeCount;

		public LinearLayout llRecycleItem;

		public TextView tvCheckStatus;

		public TextView tvPrintScan;

		public View redPos;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public final void showPrintDialog(int ticketId) {
		AlertDialog.Builder  builder=new AlertDialog.Builder(context);
		// A null root is passed because the dialog supplies the parent once setView is called.
		View view= LayoutInflater.from(context).inflate(R.layout.print_dialog_view,null);
		EditText editText=view.findViewById(R.id.et_print);
		editText.setText("1");
		// The field is prefilled with 1, and the cursor is placed after it.
		editText.setSelection(editText.getText().length());
		builder.setView(view);
		builder.setCancelable(true);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// With no listener registered, OK just closes the dialog. Zero and negative
				// numbers are parsed and passed on unchanged.
				if (printClickListener != null){
					// Empty or non-numeric input is ignored and nothing is printed.
					Integer printNum;
					try {
						printNum = Integer.parseInt(editText.getText().toString().trim());
					} catch (NumberFormatException e) {
						return;
					}
					printClickListener.onPrint(ticketId,printNum);
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

}
