/*
 * Wraps the video download as a use case: downVideo hands the URL to the injected
 * DownLoadRepository and returns its raw ResponseBody Observable unchanged, so the caller reads
 * the body and closes it.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.repository.DownLoadRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DownLoadUseCase extends UseCase {

    /**
     * Set once at construction and used by downVideo.
     */
    private DownLoadRepository repository;

    @Inject
    public DownLoadUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           DownLoadRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    public Observable<ResponseBody> downVideo(String url) {
        return repository.downVideo(url);
    }
}
