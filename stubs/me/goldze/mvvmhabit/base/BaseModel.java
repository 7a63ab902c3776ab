// Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit, customised fork): the base of the app's repository.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
