/*
 * Sends member data to a MemberRepository: member card uploads, face detection from a base64 image
 * plus a shop id, and image file uploads. The card and face calls pass their arguments straight
 * through, while uploadImg first wraps the file and its key into OkHttp multipart parts. Every
 * method returns the repository's Observable of an HttpResult without applying the executors given
 * to the UseCase superclass.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.model.repository.MemberRepository;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MemberUseCase extends UseCase {
    /**
     * Assigned once in the injected constructor and shared by all three request methods.
     */
    private MemberRepository memberRepository;

    @Inject
    public MemberUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository MemberRepository) {
        super(threadExecutor, postExecutionThread);
        memberRepository = MemberRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * 上传会员卡信息
     */
    public Observable<HttpResult<MemberCardBody>> createMemberCard(MemberCardBody memberCardList) {
        // Forwards the card body unchanged and returns the repository's Observable.
        return memberRepository.uploadMemberCardList(memberCardList);
    }

    /**
     * 检测会员以及会员卡信息
     */
    public Observable<HttpResult<MemberCardBody>> detectFace(String base64Image,String shopId) {
       // The base64 string and shop id are forwarded without decoding or checks.
       return memberRepository.detectFace(base64Image,shopId);
    }

    /**
     * 上传文件
     * @param key 描述
     * @param file 文件
     */
    public Observable<HttpResult<String>> uploadImg(String key, File file, String type) {
        // 创建 RequestBody，用于封装 请求RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        //添加描述
        RequestBody keyPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), key);
        // The file goes in a part named "file" with file.getName() as its filename, and the key
        // becomes its own body, both typed multipart/form-data, while the type string is passed on
        // as it is. The file's bytes are read only when OkHttp writes the body, not in this
        // method.
        return memberRepository.uploadImg(keyPart, body,type);
    }
}
