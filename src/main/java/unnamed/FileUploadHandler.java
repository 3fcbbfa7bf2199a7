package unnamed;

import kotlin.Unit;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;

public final class FileUploadHandler implements xc3 {

    public final int kind;
    public final jw1 owner;

    public FileUploadHandler(jw1 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        jw1 owner = this.owner;
        switch (i) {
            case 0:
                String str = (String) obj;
                str.getClass();
                owner.f(new p0(18, str, owner));
                return unit;
            case 1:
                qq value = (qq) obj;
                value.getClass();
                yt0.N(m31.O(owner), null, null, new fr1(owner, value, null, 2), 3);
                return unit;
            default:
                zv1 state = (zv1) obj;
                state.getClass();
                // Only questions whose model is an upload-file question take part in the check.
                Iterable iterable = state.b;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (((om6) next).a instanceof SurveyData.Step.Question.UploadFileQuestionModel) {
                        arrayList.add(next);
                    }
                }
                int size = arrayList.size();
                int i2 = 0;
                questions:
                while (i2 < size) {
                    om6 question = (om6) arrayList.get(i2);
                    i2++;
                    question.d();
                    // A question without a gq answer, or with no files, does not block the result.
                    if (!(question.a() instanceof gq)) {
                        continue;
                    }
                    pq answer = question.a();
                    answer.getClass();
                    ArrayList files = ((gq) answer).a;
                    if (files.isEmpty()) {
                        continue;
                    }
                    int fileCount = files.size();
                    int i3 = 0;
                    Object file;
                    // Look for a file that is not in the dq state
                    do {
                        if (i3 >= fileCount) {
                            continue questions;
                        }
                        file = files.get(i3);
                        i3++;
                    } while (((fq) file).a() instanceof dq);
                    // The first file found outside dq republishes the state with the second flag
                    // false, then returns.
                    em7 stateFlow = owner.k;
                    zv1 updated = zv1.a(state, false, false, 7);
                    stateFlow.getClass();
                    stateFlow.n(null, updated);
                    return unit;
                }
                // Reached only when every file of every upload question is in dq, including when
                // there are none. The second flag becomes true.
                em7 stateFlow2 = owner.k;
                zv1 updated2 = zv1.a(state, false, true, 7);
                stateFlow2.getClass();
                stateFlow2.n(null, updated2);
                return unit;
        }
    }
}
