// Stand-in for the JetpackMvvm library (not served by any registry): its data binding mapper, which maps no layout.
package me.hgj.jetpackmvvm;

import androidx.databinding.MergedDataBinderMapper;

/** Maps no layout: a merged mapper with no mappers answers null / 0 for everything. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
