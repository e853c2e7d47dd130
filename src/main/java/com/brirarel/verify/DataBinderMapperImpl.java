package com.brirarel.verify;

import androidx.databinding.MergedDataBinderMapper;

/** Maps no layout: a merged mapper with no mappers answers null / 0 for everything. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
