/*
 * Paired devices fill one list, and a receiver adds discovery results to a second list. A tap in
 * either list stops discovery and connects on a worker thread. The receiver is registered only
 * when a Bluetooth adapter exists, and onDestroy checks the same condition.
 */
package com.sylavan.Printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavan.BR;
import com.sylavan.R;
import com.sylavan.databinding.BluetoothPairedlistviewItemBinding;
import com.sylavan.databinding.FragmentBtConnectBinding;
import com.sylavan.databinding.PrintActivityBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lists paired and discovered Bluetooth devices. Tapping one connects it as the printer through
 * PrinterManager and finishes with RESULT_OK.
 */
public class PrintActivity extends BaseActivity {
    /**
     * Set in onCreate before the receiver is registered, so broadcasts always find it.
     */
    private FragmentBtConnectBinding btBinding;
    /**
     * Null when the device has no Bluetooth; the activity then finishes before registering
     * anything.
     */
    private BluetoothAdapter adapter;
    private final DeviceAdapter pairedAdapter = new DeviceAdapter();
    private final DeviceAdapter newAdapter = new DeviceAdapter();

    /**
     * DeviceAdapter.add drops devices that are found twice. The finished broadcast hides the
     * spinner that startDiscovery showed.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    newAdapter.add(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                btBinding.progressDiscover.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrintActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.print_activity);
        btBinding = FragmentBtConnectBinding.inflate(getLayoutInflater(), binding.container, true);
        btBinding.lvPaired.setAdapter(pairedAdapter);
        btBinding.lvNew.setAdapter(newAdapter);

        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            toast(R.string.printer_bluetooth_unavailable);
            finish();
            return;
        }
        // Guarded because getBondedDevices may return null.
        if (adapter.getBondedDevices() != null) {
            pairedAdapter.addAll(adapter.getBondedDevices());
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
        btBinding.ibDiscover.setOnClickListener(v -> startDiscovery());
    }

    @Override
    protected void onDestroy() {
        // Same condition as registration, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (adapter != null) {
            adapter.cancelDiscovery();
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void startDiscovery() {
        // A running scan is cancelled first, so a tap restarts discovery with an empty new-device
        // list.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        newAdapter.clear();
        if (adapter.startDiscovery()) {
            btBinding.progressDiscover.setVisibility(View.VISIBLE);
        } else {
            // The spinner is shown only when a scan really started.
            toast(R.string.printer_discovery_failed);
        }
    }

    /**
     * The connection blocks, so it runs on a worker thread; the result is handled on the UI thread.
     */
    private void connect(BluetoothDevice device) {
        // Scanning slows a Bluetooth connection, so the scan stops first. Its spinner is hidden
        // because the scan is over.
        adapter.cancelDiscovery();
        btBinding.progressDiscover.setVisibility(View.GONE);
        showProgress();
        new Thread(() -> {
            // connectBluetooth is synchronized, so a second tap's thread waits and then replaces
            // this connection.
            boolean connected = PrinterManager.getInstance().connectBluetooth(device.getAddress());
            runOnUiThread(() -> {
                hideProgress();
                // On failure the activity stays open, so another device can be chosen.
                if (!connected) {
                    toast(R.string.printer_connect_failed);
                    return;
                }
                String name = device.getName();
                // A device without a name is shown by its address alone.
                btBinding.tvConnectedDevice.setText(getString(R.string.printer_connected_to,
                        name == null ? device.getAddress() : name + " " + device.getAddress()));
                // RESULT_OK is set only after a successful connect.
                setResult(RESULT_OK);
                finish();
            });
        }).start();
    }

    /**
     * An inner class, so a row tap can call connect. The paired list and the new list each own an
     * instance.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> {
        private final List<BluetoothDevice> devices = new ArrayList<>();

        void add(BluetoothDevice device) {
            // BluetoothDevice equality compares addresses, so the same device found twice gets one
            // row.
            if (!devices.contains(device)) {
                devices.add(device);
                notifyItemInserted(devices.size() - 1);
            }
        }

        void addAll(Collection<BluetoothDevice> list) {
            for (BluetoothDevice device : list) {
                add(device);
            }
        }

        void clear() {
            devices.clear();
            // No positions are known after clearing, so all rows are refreshed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHolder(BluetoothPairedlistviewItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
            BluetoothDevice device = devices.get(position);
            holder.binding.setVariable(BR.device, device);
            // Applies the device now rather than on the next frame, so a recycled row never shows
            // the previous device.
            holder.binding.executePendingBindings();
            // The listener is reset on each bind, so it captures the device at this position.
            holder.itemView.setOnClickListener(v -> connect(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }

    private static class DeviceHolder extends RecyclerView.ViewHolder {
        final BluetoothPairedlistviewItemBinding binding;

        DeviceHolder(BluetoothPairedlistviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
