package com.sylavan;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
