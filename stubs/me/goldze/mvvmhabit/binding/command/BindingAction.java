// Stand-in for MVVMHabit's BindingAction: a command action without an argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
