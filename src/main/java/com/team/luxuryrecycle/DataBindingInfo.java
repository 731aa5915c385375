package com.team.luxuryrecycle;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying the data binding build info annotation.
 */
@BindingBuildInfo
public class DataBindingInfo {
}
