/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package com.evsalia.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds nothing; all methods are inherited unchanged.
 */
public class MainActivity extends BridgeActivity {}
