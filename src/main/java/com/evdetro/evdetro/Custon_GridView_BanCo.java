/*
 * Fills each grid cell with a board image, a bet spinner and a hidden chip icon, and writes the
 * bet chosen for that cell into the static array MainActivity.gtDatCuoc at the cell's position.
 * Tapping the image checks MainActivity's four checkboxes in order, and the first checked one
 * picks the spinner index and chip icon. Changing the spinner selection then fires its listener,
 * which stores the matching giaTien value. The context must be a MainActivity, because the click
 * handler casts it to reach the checkboxes.
 */
package com.evdetro.evdetro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

public class Custon_GridView_BanCo extends ArrayAdapter<Integer> {
    /**
     * Spinner values: index 0 means no bet, and checkBox1 to checkBox4 map to indices 1 to 4.
     */
    private static Integer[] giaTien = {0, 50, 100, 200, 500};
    /**
     * Chip icons share giaTien's indices; taps only ever use indices 1 to 4, so entry 0 is not
     * shown by this code.
     */
    private static Integer[] giaTien1 = {R.drawable.ic_icon50, R.drawable.ic_icon50, R.drawable.ic_icon100, R.drawable.ic_icon200, R.drawable.ic_icon500};

    private Context context;
    private Integer[] objects;
    int resource;

    Custon_GridView_BanCo(Context context, int resource, Integer[] objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // The grid hands a cell its own row back; a new one would reset its spinner and bet to 0.
        if (convertView != null) {
            return convertView;
        }
        View row = View.inflate(context, resource, null);

        final ImageView iConTien = row.findViewById(R.id.iCon50);
        // The chip stays hidden until the board image is tapped.
        iConTien.setVisibility(View.INVISIBLE);

        final ImageView imgBanCo = row.findViewById(R.id.imgBanCo);

        final Spinner spinGiaTien = row.findViewById(R.id.spinGiaTien);

        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(context, android.R.layout.simple_spinner_item, giaTien);

        imgBanCo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                iConTien.setVisibility(View.VISIBLE);
                // If no box is checked, the chip is made visible with no image set here and the
                // spinner keeps its current selection.
                if (((MainActivity) context).checkBox1.isChecked()) {
                    spinGiaTien.setSelection(1);
                    iConTien.setImageResource(giaTien1[1]);
                    
                } else if (((MainActivity) context).checkBox2.isChecked()) {
                    spinGiaTien.setSelection(2);
                    iConTien.setImageResource(giaTien1[2]);
                    
                } else if (((MainActivity) context).checkBox3.isChecked()) {
                    spinGiaTien.setSelection(3);
                    iConTien.setImageResource(giaTien1[3]);
                    
                } else if (((MainActivity) context).checkBox4.isChecked()) {
                    spinGiaTien.setSelection(4);
                    iConTien.setImageResource(giaTien1[4]);
                    
                }
            }
        });
        imgBanCo.setImageResource(objects[position]);
        // The spinner starts at index 0, so once the listener below is attached, the first
        // selection stores 0 for this cell.
        spinGiaTien.setAdapter(adapter);
        spinGiaTien.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentSpin, View view, int position1, long id) {
                // position is the grid cell and position1 the spinner index, so cell 1 picking
                // index 3 stores 200 in gtDatCuoc[1].
                MainActivity.gtDatCuoc[position] = giaTien[position1];


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        return row;

    }

}
