/*
 * Sums the on-disk sizes of a list of path strings as a coroutine body and sends the total to the
 * host activity's UI thread through a FragmentRunnable. Blank strings and paths with no existing
 * file are skipped, so they add zero. invoke makes a copy through create and runs it at once with
 * Unit.
 */
package app.filescan.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.core.BaseFragment;
import app.runnables.FragmentRunnable;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class FileSizeCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> paths;
    public final FileScanResultsFragment fragment;

    public FileSizeCalculator(FileScanResultsFragment fileScanResultsFragment, Continuation continuation, List<String> list) {
        super(2, continuation);
        this.paths = list;
        this.fragment = fileScanResultsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        FileSizeCalculator fileSizeCalculator = (FileSizeCalculator) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileSizeCalculator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept. The copy shares the same paths list and fragment.
        return new FileSizeCalculator(this.fragment, continuation, this.paths);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The total is held in a LongRef so that the runnable receives the reference and reads the
        // final sum.
        Ref.LongRef totalSize = new Ref.LongRef();

        // For example, a 100-byte "/a", a blank "  ", a missing "/m" and a 50-byte "/b" give a
        // total of 150.
        for (String str : this.paths) {
            if (!StringsKt.isBlank(str)) {
                File file = new File(str);
                if (file.exists()) {
                    long size = totalSize.element;
                    long length = 0L;
                    // A file whose length can't be read adds nothing
                    try {
                        length = file.length();
                    } catch (Exception e) {
                    }
                    totalSize.element = size + length;
                }
            }
        }

        BaseFragment baseFragment = this.fragment;
        // The file walk runs on the coroutine's own thread. Only the hand-off to the
        // FragmentRunnable with code 18 is posted to the UI thread. getHostActivity is read only
        // after the loop ends.
        baseFragment.getHostActivity().runOnUiThread(new FragmentRunnable(baseFragment, 18, totalSize));
        return Unit.INSTANCE;
    }
}
