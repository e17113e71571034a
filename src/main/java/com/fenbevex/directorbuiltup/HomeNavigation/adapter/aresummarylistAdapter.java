/*
 * Fills each row of an area summary table for a scheme. It shows available, sold and balance areas
 * rounded to whole numbers, the available, unsold agreement and sold values grouped Indian style,
 * and an average value per unit of sold area. onBindViewHolder does the parsing and formatting and
 * calls getIndianCurrencyFormat for the three money values. The ViewHolder finds the eight text
 * views once per inflated row.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.pojo.ArearsummaryBean;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.ArrayList;

public class aresummarylistAdapter extends RecyclerView.Adapter<aresummarylistAdapter.ViewHolder> {
    private static final String TAG = "MktDtlListAdapter";
    private ArrayList<ArearsummaryBean> mDataset;
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate a layout from our XML
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aresummary_adapterhorizontal, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // set the data in items
        holder.txt_SchemeName.setText(mDataset.get(position).getSchemeName());
        // These three are parsed before the try below, so its blank-cell fallback covers only the
        // value columns. Each must be numeric, and "1250.5" shows as 1251.
        holder.txt_AvailableArea.setText("" + String.format("%.0f", Double.parseDouble(mDataset.get(position).getAvailableArea())));
        holder.txt_SoldArea.setText("" + String.format("%.0f", Double.parseDouble(mDataset.get(position).getSoldArea())));
        holder.txt_BalanceArea.setText("" + String.format("%.0f", Double.parseDouble(mDataset.get(position).getBalanceArea())));

        // A value that does not parse is printed and leaves the four value cells empty, so a
        // recycled holder shows none of another row's figures.
        try {

            // Calculate Amt

            long available = (long) Double.parseDouble(mDataset.get(position).getAvailableAreaValue());

            // The cast above drops any fraction before grouping, so 2500000.75 becomes 2500000 and
            // then 25,00,000.
            String formatted = getIndianCurrencyFormat(Long.toString(available));

            long unsoldagree = (long) Double.parseDouble(mDataset.get(position).getUnSoldAgreeCost());

            String formatted1 = getIndianCurrencyFormat(Long.toString(unsoldagree));


            long soldarea = (long) Double.parseDouble(mDataset.get(position).getSoldAreaValue());

            String formatted2 = getIndianCurrencyFormat(Long.toString(soldarea));


            holder.txt_AvailableAreaValue.setText("" + formatted);
            holder.txt_UnSoldAgreeCost.setText("" + formatted1);
            holder.txt_SoldAreaValue.setText("" + formatted2);

            System.out.println("main onBindViewHolder formatted" + formatted);
            System.out.println("main onBindViewHolder formatted1" + formatted1);
            System.out.println("main onBindViewHolder formatted2" + formatted2);
            // Sold value and sold area are parsed again here as doubles, so the average keeps the
            // fractions that the long values above lost.
            double soldareavalue = Double.parseDouble(mDataset.get(position).getSoldAreaValue());
            double soldareaa = Double.parseDouble(mDataset.get(position).getSoldArea());
            // This gives value per unit of sold area, for example 5000000 / 2500 = 2000. With
            // nothing sold (a sold area of 0) there is no average, and 0 is shown.
            double advg = soldareaa == 0 ? 0 : soldareavalue / soldareaa;
            System.out.println("main onBindViewHolder" + advg);
            // The average is printed with no decimals, so 1999.6 shows as 2000.
            holder.txt_AvgInfra.setText("" + String.format("%.0f", advg));

        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_AvailableAreaValue.setText("");
            holder.txt_UnSoldAgreeCost.setText("");
            holder.txt_SoldAreaValue.setText("");
            holder.txt_AvgInfra.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Groups digits Indian style: last three, then pairs (e.g. 12,34,567)
    public String getIndianCurrencyFormat(String amount) {

        StringBuilder stringBuilder = new StringBuilder();
        char digits[] = amount.toCharArray();
        int currencyIndex = 0;
        int commaIndex = 0;
        // Walking from the last digit, the first three digits are copied and then a comma goes
        // before every second digit after that. For "1234567" the builder holds 765,43,21, which
        // the reverse at the end turns into 12,34,567. Strings of three characters or fewer come
        // back unchanged, and an empty string gives an empty one.
        for (int i = digits.length - 1; i >= 0; i--) {
            if (currencyIndex < 3) {
                stringBuilder.append(digits[i]);
                currencyIndex++;
            } else if (commaIndex < 2) {
                // commaIndex only alternates between 0 and 1: 0 means a comma is due before this
                // digit, and 1 means the digit completes the pair already started.
                if (commaIndex == 0) {
                    stringBuilder.append(",");
                    stringBuilder.append(digits[i]);
                    commaIndex++;

                } else {
                    stringBuilder.append(digits[i]);
                    commaIndex = 0;

                }
            }
        }

        return stringBuilder.reverse().toString();
    }

    /**
     * The list is held by reference and getItemCount reads its size on each call, so the caller
     * must notify the adapter after changing it.
     */
    public aresummarylistAdapter(Context context, ArrayList<ArearsummaryBean> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_SchemeName, txt_AvailableArea, txt_SoldArea, txt_BalanceArea, txt_AvailableAreaValue, txt_SoldAreaValue, txt_UnSoldAgreeCost;
        public TextView txt_AvgInfra;


        public ViewHolder(View v) {
            super(v);
            txt_SchemeName = v.findViewById(R.id.txt_SchemeName);
            txt_AvailableArea = v.findViewById(R.id.txt_AvailableArea);
            txt_SoldArea = v.findViewById(R.id.txt_SoldArea);
            txt_BalanceArea = v.findViewById(R.id.txt_BalanceArea);
            txt_SoldAreaValue = v.findViewById(R.id.txt_SoldAreaValue);
            txt_UnSoldAgreeCost = v.findViewById(R.id.txt_UnSoldAgreeCost);
            txt_AvailableAreaValue = v.findViewById(R.id.txt_AvailableAreaValue);
            txt_AvgInfra = v.findViewById(R.id.txt_AvgInfra);
        }
    }
}
