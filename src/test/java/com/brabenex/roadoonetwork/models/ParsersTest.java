/*
 * Builds one Gson with the app's six custom deserializers and feeds them small JSON answers. Each
 * test checks what a parser computes beyond plain field mapping: joined links, generated ids,
 * counts, thumbnails, answer state and empty results. Each test parses and then reads the model's
 * getters, so a failure points at one parser's derived value.
 */
package com.brabenex.roadoonetwork.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.gallery.GetGallery;
import com.brabenex.roadoonetwork.models.gallery.parser.GetGalleriesJsonParser;
import com.brabenex.roadoonetwork.models.gallery.parser.GetGalleryJsonParser;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.SinglePost;
import com.brabenex.roadoonetwork.models.post.parser.PostJsonParser;
import com.brabenex.roadoonetwork.models.post.parser.SinglePostJsonParser;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.Progression;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.Reponse;
import com.brabenex.roadoonetwork.models.quiz.ValidateQuizzResponse;
import com.brabenex.roadoonetwork.models.quiz.parser.GetQuizzsParser;
import com.brabenex.roadoonetwork.models.quiz.parser.ValidateQuizParser;
import com.brabenex.roadoonetwork.models.rankings.RankingFilterSetting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

/** The six hand-written Gson deserializers, registered the way the app registers them. */
public class ParsersTest {

    /**
     * registerTypeAdapter applies only to the exact class, so each parser covers its named model
     * and not subclasses.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Post.class, new PostJsonParser())
            .registerTypeAdapter(SinglePost.class, new SinglePostJsonParser())
            .registerTypeAdapter(GetGalleries.class, new GetGalleriesJsonParser())
            .registerTypeAdapter(GetGallery.class, new GetGalleryJsonParser())
            .registerTypeAdapter(GetQuizzs.class, new GetQuizzsParser())
            .registerTypeAdapter(ValidateQuizzResponse.class, new ValidateQuizParser())
            .create();

    /** Single quotes keep the JSON readable; they become double quotes here. */
    private <T> T parse(String json, Class<T> type) {
        // Every single quote is swapped, so a test value may not contain an apostrophe or the JSON
        // breaks.
        return gson.fromJson(json.replace('\'', '"'), type);
    }

    @Test
    public void postListBuildsImagesLinksFramesFilesAndIdsByHand() {
        Post post = parse("{'total_post_count':'1','posts':[{'titre':'T',"
                + "'images':['i1.jpg','i2.jpg'],'links':[{'url':'a'},{'url':'b'}],"
                + "'frames':['v1'],'files':[{'url':'f.pdf'}],'id_teams':[12,7],'id_customers':[3]}]}", Post.class);

        // The count stays the string it was sent as.
        assertEquals("1", post.getTotalPostCount());
        assertEquals(1, post.getPosts().size());
        PostData data = post.getPosts().get(0);
        assertEquals("T", data.getTitre());
        assertEquals(2, data.getImagesList().size());
        assertEquals("i1.jpg", data.getImagesList().get(0).getImageUrl());
        assertEquals("i2.jpg", data.getImagesList().get(1).getImageUrl());
        // Links are joined in order with a newline, so urls a and b give a, newline, b.
        assertEquals("a\nb", data.getLinksListJoined());
        assertEquals(2, data.getLinksList().size());
        // The JSON gives links no id, yet the parser gives each one a non-null id.
        assertNotNull(data.getLinksList().get(0).getId());
        // Each frames entry becomes a videos entry whose image url is the frame value.
        assertEquals("v1", data.getVideosList().get(0).getImageUrl());
        assertEquals("f.pdf", data.getFilesList().get(0).getUrl());
        // The list parser rewrites numeric ids as a JSON array of strings, so 12 and 7 become
        // ["12","7"].
        assertEquals("[\"12\",\"7\"]", data.getIdTeamsJson());
        assertEquals("[\"3\"]", data.getIdCustomersJson());
    }

    @Test
    public void singlePostBuildsItsPostAndKeepsIdArraysAsRawJson() {
        SinglePost single = parse("{'post':{'titre':'S','images':['i1.jpg'],"
                + "'links':[{'url':'a'},{'url':'b'}],'id_teams':[12,7],'id_customers':[3]}}", SinglePost.class);

        PostData data = single.getPost();
        assertEquals("S", data.getTitre());
        assertEquals("i1.jpg", data.getImagesList().get(0).getImageUrl());
        assertEquals("a\nb", data.getLinksListJoined());
        // Unlike the list parser, the single-post parser keeps the id arrays exactly as sent, with
        // the numbers unquoted.
        assertEquals("[12,7]", data.getIdTeamsJson());
        assertEquals("[3]", data.getIdCustomersJson());
    }

    @Test
    public void galleryParsersSetTheGalleriesWithCommentAndLikeCounts() {
        GetGalleries galleries = parse("{'message':'ok','galleries':[{'name':'G1',"
                + "'comments':[{},{},{}],'likes':[]}]}", GetGalleries.class);
        assertEquals("ok", galleries.getMessage());
        assertEquals(1, galleries.getGalleries().size());
        GalleryData first = galleries.getGalleries().get(0);
        assertEquals("G1", first.getNomGallery());
        // Counts are array lengths written as strings: three comment objects give "3", and an
        // empty likes array gives "0".
        assertEquals("3", first.getCommentsCount());
        assertEquals("0", first.getLikesCount());

        GetGallery gallery = parse("{'gallery':{'name':'G2','likes':[{},{}]}}", GetGallery.class);
        assertEquals("G2", gallery.getGallery().getNomGallery());
        // A missing comments array counts as "0" rather than failing.
        assertEquals("0", gallery.getGallery().getCommentsCount());
        assertEquals("2", gallery.getGallery().getLikesCount());
    }

    @Test
    public void getQuizzsDerivesFrameThumbAndAppliesAWrongAnswer() {
        GetQuizzs quizzs = parse("{'quizzs':[{'id_action_quizz':'5',"
                + "'progression':[{'id_action_quizz_question':12,'id_action_quizz_reponse':1}],"
                + "'questions':[{'id_action_quizz_question':'12','frame_url':'https://www.youtube.com/embed/abc-1',"
                + "'reponses':[{'id_action_quizz_reponse':'1','bonne_reponse':'0'},"
                + "{'id_action_quizz_reponse':'2','bonne_reponse':'1'}]}],"
                + "'quiz_results':{'id_action_quizz_played':'9',"
                + "'reponses':[{'id_action_quizz_question':12,'id_action_quizz_reponse':1}]}}]}", GetQuizzs.class);

        assertEquals(1, quizzs.getQuizzs().size());
        QuizData quiz = quizzs.getQuizzs().get(0);
        Progression progression = quiz.getProgression().get(0);
        // Progression entries inherit the enclosing quiz's id "5", and have no played id because
        // only quiz_results carries one.
        assertEquals("5", progression.getIdActionQuizz());
        assertNull(progression.getIdActionQuizzPlayed());
        // A non-null id is generated because the JSON sends none.
        assertNotNull(progression.getId());

        Question question = quiz.getQuestions().get(0);
        assertEquals("https://www.youtube.com/embed/abc-1", question.getFrameSrc());
        // The thumbnail is built from the part after /embed/: abc-1 becomes
        // img.youtube.com/vi/abc-1/0.jpg.
        assertEquals("https://img.youtube.com/vi/abc-1/0.jpg", question.getFrameThumb());
        // The progression picked answer 1, whose bonne_reponse is 0, so the question is wrong. The
        // picked answer is marked answered and wrong, and the right one is marked disabled and
        // correct.
        assertFalse(question.isCorrect());
        Reponse picked = question.getReponses().get(0);
        Reponse right = question.getReponses().get(1);
        assertEquals("1", picked.getIdActionQuizzReponse());
        assertTrue(picked.isUserAnswered());
        assertFalse(picked.isCorrect());
        assertTrue(right.isDisabled());
        assertTrue(right.isCorrect());

        Progression answer = quiz.getQuizResults().getAnswers().get(0);
        assertEquals("9", answer.getIdActionQuizzPlayed());
        // Result answers take played id 9 from quiz_results and quiz id 5 from the quiz.
        assertEquals("5", answer.getIdActionQuizz());
    }

    @Test
    public void validateQuizMarksARightAnswerCorrect() {
        ValidateQuizzResponse response = parse("{'message':'done','quizz':{'id_action_quizz':'5',"
                + "'questions':[{'id_action_quizz_question':'12',"
                + "'reponses':[{'id_action_quizz_reponse':'1','bonne_reponse':'0'},"
                + "{'id_action_quizz_reponse':'2','bonne_reponse':'1'}]}],"
                + "'quiz_results':{'id_action_quizz_played':'9',"
                + "'reponses':[{'id_action_quizz_question':12,'id_action_quizz_reponse':2}]}}}",
                ValidateQuizzResponse.class);

        assertEquals("done", response.getMessage());
        QuizData quiz = response.getQuiz();
        Question question = quiz.getQuestions().get(0);
        // Answer 2 has bonne_reponse 1, so picking it marks the question correct.
        assertTrue(question.isCorrect());
        Reponse picked = question.getReponses().get(0);
        Reponse other = question.getReponses().get(1);
        // The chosen answer comes first: the JSON lists id 2 second, yet index 0 holds it.
        assertEquals("2", picked.getIdActionQuizzReponse());
        assertTrue(picked.isUserAnswered());
        assertTrue(picked.isCorrect());
        assertTrue(other.isDisabled());
        assertFalse(other.isCorrect());
        assertEquals("9", quiz.getQuizResults().getAnswers().get(0).getIdActionQuizzPlayed());
    }

    @Test
    public void postsJsonNullGivesAnEmptyListNotNull() {
        Post post = parse("{'total_post_count':'0','posts':null}", Post.class);

        // A null posts array becomes an empty list, so callers can iterate without a null check.
        assertNotNull(post.getPosts());
        assertTrue(post.getPosts().isEmpty());
    }

    @Test
    public void errorAnswersAndNullFieldsParseToEmptyResults() {
        GetGalleries galleries = parse("{'error':true,'message':'No access'}", GetGalleries.class);
        assertEquals("No access", galleries.getMessage());
        // An error answer still yields an empty galleries list and keeps the message.
        assertTrue(galleries.getGalleries().isEmpty());
        GetGallery gallery = parse("{'error':true,'message':'No access'}", GetGallery.class);
        assertTrue(gallery.isError());
        // The single-gallery parser leaves gallery null on error, while isError reports the error.
        assertNull(gallery.getGallery());

        assertNotNull(parse("{'post':{'titre':'S'}}", SinglePost.class));
        // For SinglePost the whole result is null when post is null or absent, so callers must
        // check the returned object.
        assertNull(parse("{'post':null}", SinglePost.class));
        assertNull(parse("{'error':true}", SinglePost.class));

        Question question = parse("{'quizzs':[{'id_action_quizz':'5','questions':[{'id_action_quizz_question':'12',"
                + "'frame_url':null,'reponses':[]}]}]}", GetQuizzs.class).getQuizzs().get(0).getQuestions().get(0);
        assertEquals("12", question.getIdActionQuizzQuestion());
        // A null frame_url leaves frameSrc null without failing the question.
        assertNull(question.getFrameSrc());

        // Two settings with equal fields collapse to one set entry, so equals and hashCode compare
        // the values.
        assertEquals(1, new HashSet<>(Arrays.asList(new RankingFilterSetting("3", "Lyon"), new RankingFilterSetting("3", "Lyon"))).size());
    }
}
