/*
 * Builds fixed lists of Review objects from literals written into the source, one public method
 * per group of reviews, with nothing read from storage or the network. The class has no fields, so
 * the methods share no state and can be called in any order, any number of times. Each call
 * creates a new ArrayList, adds its entries in a set order and returns it, so a caller's list
 * index matches the order of the add calls. Three Review constructor shapes are used: image id,
 * rating, name, a fourth text and body; image id and four strings with no rating; and image id,
 * name and body.
 */
package garlelia.com.consultancymanageradmin.Carousel;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.R;

/**
 * Stateless holder of review data: because there are no fields, any instance returns equal lists,
 * and creating several instances costs nothing beyond the lists each call builds.
 */
public class ReviewSource {
    /**
     * Returns six entries that all use the rated five-argument constructor with a rating of 5.0f.
     * The fourth argument is a date written as a plain String; nothing parses it, so the list
     * follows insertion order, not date order.
     */
    public List<Review> getCareerReviews() {
        // A new list is built on every call, so a caller may add, remove or reorder items without
        // changing what the next call returns.
        List<Review> addItemList = new ArrayList<>();

        // The first add lands at index 0, and each later add takes the next index, so reordering
        // these statements reorders the returned list.
        addItemList.add(new Review(R.drawable.jina, 5.0f, "Mira Lohan Dessa",
                "April 16, 2018",
                "It has alwz been great experience to work with bright horizon team, my special thanks goes to all the staffs for ur kind support,guidance,and counselling throughout my visa processing."));

        // Strings are passed exactly as written, because nothing in this method trims or checks
        // them; the trailing space inside this name literal reaches Review unchanged.
        addItemList.add(new Review(R.drawable.sasank, 5.0f, "Tarun Velo Amsel ",
                "March 6, 2018",
                "A HUGE thank you to bright horizon consultancy for believing on me providing proper guide for my visa documentation.one of the best consultancy in Kathmandu."));

        // The rating is a float literal (the f suffix), which matches the float parameter of the
        // rated constructor; a plain 5.0 would be a double and would not select that overload
        // without a cast.
        addItemList.add(new Review(R.drawable.saru, 5.0f, "Lina Pertova",
                "June 4, 2018",
                "Huge thank you to bright horizon family... I request all of you to join this consultancy.. You will get 100% success result."));

        addItemList.add(new Review(R.drawable.bikal, 5.0f, "Omar Brisk",
                "February 7, 2018",
                "Its one of the most genuine consultancy of ktm.. They almost ensure your visa to be granted."));

        addItemList.add(new Review(R.drawable.niroj, 5.0f, "Deven Holm",
                "February 6, 2018",
                "The best consultancy. The consultants are all so great ,young, smart and understanding."));

        addItemList.add(new Review(R.drawable.adbesh, 5.0f, "Karan Welt",
                "January 29, 2018",
                "Bright horizon consultancy is one of the best consultancy."));


        // The returned list holds six items, indexed 0 to 5 in the order they were added above.
        return addItemList;
    }


    /**
     * Same rated five-argument shape as the career list, with six entries. Some of the fourth
     * strings carry a year and some do not; because the value is opaque text, both forms pass
     * through without any error.
     */
    public List<Review> getAIPReviews() {
        // Fresh list per call, as in the other methods, so callers own the returned instance.
        List<Review> addItemList = new ArrayList<>();

        // The body contains a typographic apostrophe, a non-ASCII character. It survives into the
        // String only if the source file is read with the encoding the build expects.
        addItemList.add(new Review(R.drawable.ananta, 5.0f, "Ilsa Moreno",
                "July 14",
                "My experience with NXT Team was extremely overwhelming. I would highly recommend the NXT Team because of their highly skilled team, who are persuasive in nature, reliable and flexible.It’s not just about costumer and consultant, you can find home nature environment which makes you easy to go through the complicated visa process into calmness path."));

        addItemList.add(new Review(R.drawable.swosti, 5.0f, "Nora Pell",
                "July 18",
                "Extremely friendly and helpful consultancy. I recommend NXT education for abroad study."));

        // The fourth argument has no space after its comma. The text is kept exactly as typed
        // because no formatting is applied.
        addItemList.add(new Review(R.drawable.roshanshah, 5.0f, "Felix Arno",
                "June 23,2018",
                "Best consultation, platform and service for abroad study, specially Chandigarh University which is Asia best and fastest growing university."));

        addItemList.add(new Review(R.drawable.dawa, 5.0f, "Ravi Dorne",
                "July 14,2017",
                "Satisfed service & best counselling for studying abroad"));

        // The body text here is nearly identical to an entry in the career list. Each list is
        // built on its own, so a change to one literal does not affect the other.
        addItemList.add(new Review(R.drawable.shiwangi, 5.0f, "Priya Stellan",
                "November 27",
                "The best consultancy. The consultants are all so great, smart and understanding."));

        addItemList.add(new Review(R.drawable.asmin, 5.0f, "Evan Corde",
                "March 19",
                "I came to India to pursue my dream of becoming a Computer Science Engineer at Chandigarh University and eventually fetching a job in a reputed company. By the time I finished my graduation I had multiple job offers from Top multinational companies."));


        // Six items, returned in the order they were added.
        return addItemList;
    }

    /**
     * Uses the five-argument constructor with no rating: image id, then four strings. Going by
     * their content, the second and third strings read as a study program and an institution.
     * Overload resolution picks this constructor because the second argument is a String, not a
     * float, so placing a rating here would switch to the rated shape and shift the meaning of
     * every later argument.
     */
    public List<Review> getKangarooReview() {
        // New list per call; with three entries it is the second-shortest list this class returns.
        List<Review> addItemList = new ArrayList<>();

        // The argument order is name, program, institution, body. Swapping two of the string
        // arguments still compiles, because all four are Strings, so only the order in the source
        // keeps each value in its intended slot.
        addItemList.add(new Review(R.drawable.alka, "Maya Linden",
                "BSc In Business Administration",
                "Neil’s Brock Business School",
                "I Would Like To Thank Bluegum Study Trust Northside For Supporting Throughout Student Visa To Denmark. Currently, I Am Studying American BSc In Business Administration In Neil’s Brock Business School, Denmark."));

        addItemList.add(new Review(R.drawable.subash, "Arun Pesk",
                "Master Of Engineering",
                "University Of Wollongong",
                "It Is My Privilege To Recommend Bluegum Study Trust To All The Potential Students Who Are Planning To Study Abroad; It Is A Crucial Decision Which Must Be Made From The Thorough Research And Consultation."));

        addItemList.add(new Review(R.drawable.timila, "Sana Dorvik",
                "Bachelor Of Business",
                "Melbourne Institute Of Technology",
                "I Would Like To Thank Bluegum Study Trust (BST), Northside For All The Guidance And Support. My Search For Good Consultant End When I Entered Bluegum Study Trust."));

        // Three items are returned, indexed 0 to 2.
        return addItemList;
    }


    /**
     * Rated five-argument shape with four entries. As elsewhere, every rating passed is 5.0f.
     */
    public List<Review> getAIECReview() {
        List<Review> addItemList = new ArrayList<>();

        // The fourth string ends with a trailing space, which is passed through untouched.
        addItemList.add(new Review(R.drawable.rajesh_aiec, 5.0f, "Milan Oro Faste",
                "August 8 ",
                "To all students searching for a future in abroad study, chosing MSS Worldwide will be your best decision.MSS Worldwide assists students on scoring good marks on IELTS preparation, PTE classes with exprienced instructors.!"));

        // A single-word name is accepted like any other String; nothing here requires a first and
        // last name.
        addItemList.add(new Review(R.drawable.binod_aiec, 5.0f, "Jorin",
                "April 29",
                "We can surely feel the safeness while applying by this institute.Really had a family type environment.Feels Great to be engaged with Meridian study services pvt ltd."));

        addItemList.add(new Review(R.drawable.student, 5.0f, "Student",
                "",
                "A class! I really appreciate all the help and support rendered by Meridian Consultancy for my admission process.Thank you!"));

        // The body is a single short sentence. Bodies in these lists range from one line to
        // several paragraphs, and nothing here limits their length.
        addItemList.add(new Review(R.drawable.barun_aiec, 5.0f, "Kiran Holloway",
                "June 16, 2017",
                "Its objective find the right academic destinations."));


        // Four items, in the order they were added.
        return addItemList;
    }


    /**
     * Rated five-argument shape with six entries, but here every fourth argument holds a place
     * rather than a date. Whatever Review does with that slot, it receives location text from this
     * method.
     */
    public List<Review> getMatesReview() {
        // New list per call, so the two entries below that share an image id are still separate
        // Review objects in the result.
        List<Review> addItemList = new ArrayList<>();

        // The name literal has four words. It is passed as one argument, so any split into parts
        // would have to be done by whatever reads it.
        addItemList.add(new Review(R.drawable.bhumi, 5.0f, "Leo Dan Amir Castel",
                "Sydney, Australia",
                "Thank You Crew's For All Your Love, Support, and Guidance. I Am Thankful To Every Member Of Crew's Family and Feel Lucky To Be A Part of It."));

        addItemList.add(new Review(R.drawable.ajup, 5.0f, "Nikhil Varga",
                "Sydney, Australia",
                "For the process to study in Australia, Crew Learning is one of the best consultancies. I thank Crew Learning for everything. The environment is friendly here."));

        // This body string is the same text as the first entry's, written as a separate literal.
        // Editing one leaves the other unchanged.
        addItemList.add(new Review(R.drawable.reegu, 5.0f, "Ana Sol",
                "Sydney, Australia",
                "Thank You Crew's For All Your Love, Support, and Guidance. I Am Thankful To Every Member Of Crew's Family and Feel Lucky To Be A Part of It."));

        addItemList.add(new Review(R.drawable.pramila, 5.0f, "Ritu vance",
                "Sydney, Australia",
                "One of the best consultancy who provide the proper guidance as well as friendly environmet to their students."));

        // The two joined literals form one body string. The escaped quotes and the \n put quote
        // characters and a line break inside the text, so a display of this string shows two
        // lines.
        addItemList.add(new Review(R.drawable.ajup, 5.0f, "Sagar Molin",
                "Sydney, Australia",
                "Awesome consultancy..\"\n" +
                        "\"Thank you crew for ur support and effective counseling ....today m here at sydney and studying at TAFE NSW all bcoz of ur support and guidence."));

        // The name literal ends with a space, which is kept because no trimming happens.
        addItemList.add(new Review(R.drawable.bir, 5.0f, "Tej Ardo Nyman ",
                "Sydney, Australia",
                "Thank crew....its more than our guardians."));


        // Six items are returned.
        return addItemList;
    }


    /**
     * Uses the three-argument constructor: image id, name and body, with no rating and no fourth
     * text. Every entry passes the same drawable, R.drawable.user, so the image cannot tell these
     * reviews apart.
     */
    public List<Review> getOptionReview() {
        // Fresh list per call, filled with five entries.
        List<Review> addItemList = new ArrayList<>();

        // The body starts with a stray space before the comma. It is stored as written because the
        // literal is passed directly.
        addItemList.add(new Review(R.drawable.user, "Dina Rell",
                "Well , Compass Learning Advisors is one of the best consultancy which provide full of guidance and also has free mock test . I feel lucky to visit here."));

        // The body contains a typographic apostrophe. That non-ASCII character depends on the
        // source encoding being read correctly, as in the other lists.
        addItemList.add(new Review(R.drawable.user, "Vikram Oste",
                "One of the best educational consultancy in the market. I really like the way they provides free mock tests to students in a manner close to British Council. The instructors are co-operative and professional as well. I’ve been there once and immediately impressed with the environment."));

        addItemList.add(new Review(R.drawable.user, "Ren Tal",
                "I think COMPASS learning is one of the best consultancy in ktm. They provide lovely environment and guide us. I would love to recommend you to visit once."));


        // The body contains lower-case sentence starts and spacing before punctuation. The text is
        // not normalised anywhere in this method.
        addItemList.add(new Review(R.drawable.user, "Elira Montez",
                "To be honest , i love the way kamal sir gives us enthusiasm .Its really helpful for us to get us out of our rids.Here teaching and non teaching are friendly and we feel really blessed to be here."));


        addItemList.add(new Review(R.drawable.user, "Gita Farrow",
                "i had given mock test here and i found compass learning advisors is one of the best with friendly environment . All of the staff are so motivated specially the tutor ."));


        // Five items, indexed 0 to 4.
        return addItemList;
    }

    /**
     * Three-argument shape with three entries, all using R.drawable.user, so only the name and
     * body differ between them.
     */
    public List<Review> getSchoolReview() {
        List<Review> addItemList = new ArrayList<>();

        // A single-word name is passed, which the three-argument constructor accepts like a full
        // name.
        addItemList.add(new Review(R.drawable.user, "Zora",
                "During my visit to Study Bridge, I have found them to be flexible and understanding as I admire the way they guide that helps the student to focus more on how to design the profile of life in abroad. Their staffs were always, available and answered any problems I had – they were very professionals. I would highly recommend Study Bridge to all the students looking to study in Australia and other countries. Thank you Study Bridge."));

        addItemList.add(new Review(R.drawable.user, "Alina",
                "I have applied to several Universities in Denmark with help from Study Bridge and I must say that I do not regret doing so I was not only guided with the application but was given a lot of useful advice and in the end I got in where I wanted to. I was really impressed with their comprehensive service, giving me unlimited options to move forward within my financial boundary."));

        // The joined literals include "\n" + "\n", which puts an empty line between the two
        // paragraphs of this one body string.
        addItemList.add(new Review(R.drawable.user, "Dev",
                "Study Bridge family you all just wake me up from a dream, showing a path to step into my career. A best consultancy, experienced professionals, good management services, excellent language courses and obviously, a great supportive role for career advancement. I wish you best ahead. Thank you!!!\n" +
                        "\n" +
                        "I have already recommended it to my friends and won’t hesitate to do so in future. Special thanks to Rohan Sir"));

        // Three items are returned.
        return addItemList;
    }

    /**
     * Three-argument shape and the longest list here, with twenty-five entries added in sequence.
     * Several name strings also carry a place, and sometimes a year, in parentheses or after a
     * comma. Those stay part of the single name argument, so a reader that needs them on their own
     * must split the text.
     */
    public List<Review> getVedReview() {
        // A fresh list per call. With twenty-five adds it grows past any small starting capacity,
        // which ArrayList handles by resizing on its own.
        List<Review> addItemList = new ArrayList<>();

        // The blank line between the name and body arguments is only source layout and adds
        // nothing to either string.
        addItemList.add(new Review(R.drawable.rajiv, "Sunil Barton (Australia)",

                "And Yes I got Australian Visa. I was willing to study in Australia.I had to take decisions for choosing good consultancy to apply for Australian Student Visa. I surfed various consultancy and migrations agents in the Internet but finally choosed Orvane Global."));

        addItemList.add(new Review(R.drawable.rubina, "Meera Holtz (Australia)",

                "Orvane global is one of the competitive and fast growing organizations in Kathmandu. It has reached to this position only because of Nabin rosso sir and his teammates who are putting their best efforts to help student like us from Learning IELTS to choosing best college and processing to getting Visa."));

        // The body starts with a typographic quote character rather than a plain ASCII quote, so
        // it is non-ASCII text that depends on the source encoding.
        addItemList.add(new Review(R.drawable.prajita, "Kavya Lund (Western Australia, 2014)",

                "“Orvane supported me like my family members”.I contact with many counseling Centre and consultancy but was unsure how things were going. I was under 18. I was not getting appropriate counseling centre that could satisfy me. Finally, I found the ORVANE through which my dream of achieving higher education came true."));
        addItemList.add(new Review(R.drawable.asmila_ved, "Sarita Vale (Sydney, Australia, 2018)",
                "“They were available all the time for me whenever I needed even if it was not in office time”. It gives me pleasure to say with pride that i choosed Orvane Global Education as my consultant."));
        addItemList.add(new Review(R.drawable.dipak_gaisi, "Manoj Treve",
                "It was the Amazing moment when I got Visa. I really appreciate the kind services of the Orvane Global Education Consultancy,. Your assistance make my dreams come true and it was the most amazing moment when I had been granted my visa. I would like to thank you from the bottom of my heart to my family, Mr. Nabin Rosso and all his devoted staff to get my visa to Australia. Thank you so much Orvane Global Education Consultancy."));
        // Joined segments rely on the leading space at the start of the second literal; without it
        // the last word of the first part and the first word of the next would run together.
        addItemList.add(new Review(R.drawable.reena, "Anju Corwin (California, USA 2016)",
                "“My job became easy and comfortable”" +
                        " From Completion of my 12 level, I was interested to go abroad for my study. Going abroad was not easy job for me. Those documentations, always used to scare me. Those documentation, always used to scare me. But after I went to Orvane Global education Consultancy, my job became very easy and comfortable. Thank you Orvane for your support."));
        // Same joining pattern: the space at the start of the second literal keeps the two
        // sentences apart once they are combined.
        addItemList.add(new Review(R.drawable.aashish_karki, "Bibek Sorensen (Australia)",
                "I am getting Guidance from Orvane even after my Visa Grant." +
                        " I got introduced with Nabin Ji, MD of Orvane through one of my friend. He explained me about the country. I tried many consultancies but none got success even to hand me over with offer letter. I got accompanied with my wife my soul only with the guidelines of ORVANE. I am getting guidance from ORVANE even though I am in Australia. They are really helpful and caring even after the visa success. Really great team effort and friendly team with supporting behavior."));
        // The body spans four joined literals, each after the first starting with a space, so the
        // result reads as one continuous paragraph.
        addItemList.add(new Review(R.drawable.samikchya, "Pooja Renard", "I would like to take this opportunity to express my gratitude to" +
                " Orvane Global consultancy for mentoring me in choosing this platform that fits my best interest, university and statement of purpose(SOP) and so on." +
                " I’m indeed thankful to Mr. Nabin Rosso and all his team member for the invaluable" +
                " advice and guidance when i was in a great dilemma. Once again i would like to appreciate your immense efforts towards achieving my goal."));
        // Name and body are written on one source line. The layout differs from nearby entries,
        // but the constructor call is the same three-argument form.
        addItemList.add(new Review(R.drawable.roshan_chhetri, "Amit Gallo (Asutralia, 2018)", "Not only visa but Orvane Consultancy also helped me in solving several problem regarding my documents. I’m Amit Gallo and presently studying in Ultimate Institute of Australia (UIA). Melbourne Australia. I processed my admission and visa through Orvane Global Consultancy, located in Westend, Kathmandu. Orvane consultancy helped me in all possible ways with my paper work and with all other necessary documents which were required for visa. Not only visa but Orvane consultancy also helped me in solving several problem regarding my documents. I really appreciate their efforts which makes my study abroad dream achievable. I am really thankful from my beneath here for their continuous support. Thank you so much for all the members of Orvane and thank you so much Nabin Sir and Hari Sir."));
        // Six literals are joined into one body. Each later segment opens with a space so the
        // sentences stay separated.
        addItemList.add(new Review(R.drawable.umesh_khadka, "Rajan Ferro (Sydney, Australia)",
                "I am very thankful to Orvane Family for making ease to achieve my goal." +
                        " I want to thank team members from Orvane who supported and guide me throughout my Australia visa processing." +
                        " They were available every time for me whether it was in office hour or not." +
                        " The behavior of the Orvane family was very friendly and heart touching." +
                        " I feel proud to choose Orvane Global as my consult. Once again Thank you tons Orvane family."));
        // The name has no place or year, unlike several entries around it. Because the field is
        // free text, both forms are accepted.
        addItemList.add(new Review(R.drawable.namrata_basnet, "Sneha Wald", "nitially, I had doubts and apprehensions about seeking career guidance from educational consultancies. Study abroad was best decision of my life or may be second best, as the best would be to approach Orvane Global for career guidance. Mr. Nabin Rosso provided me many options for my choice. I trouble him with my never ending list of question but he always got back with a smile on his face and addressed all my queries with patience and kindness. He guided me regarding the selection of college, courses, admission procedure, finance, visa application and what not. It’s because of Orvane today I can proudly say that I am a student of HIBT. I take the opportunity to thank Orvane Global Education Consultancy for their advice and support. Especially, I would like to thank NABIN ROSSO and Tara Quill."));
        addItemList.add(new Review(R.drawable.deepika_kc, "Nisha Moor (Australia 2018)",
                "They only think about my future betterment. Extremely, thankful to everyone at Orvane Global education. Really supportive staff and management. They only think about my future betterment. They were very prompt and informative over emails and phone calls, at anytime i called them. They always had time for me even outside office hours. Not even once, Nabin sir kept me waiting when i called him for any doubt or inquiries. They helped me fill everything and even kept trying from their end in every way to get my visa at the earliest. Also, I was very happy that applying through Orvane help me to het admission in affordable college. Overall, I had really smooth and extremely supportive services from Orvane. I would recommend every students to apply through this consultancy. Once they commit, they will make sure you receive your requirements faster and easy. Today I am in my dream place only because of them. I strongly believe I took the best decision choosing Orvane Global education as my consultant."));
        addItemList.add(new Review(R.drawable.md_aslam, "Yusuf Darrel",
                "Studying in Australia was my dream and courageous decision. Choosing Orvane Global Education was my" +
                        " Wise decision. Now I am here at Melbourne with good part time job and University of course," +
                        " with affordable fee. Though I have reached here Orvane is still supporting me emotionally," +
                        " intellectually, socially and spiritually."));
        // The body ends with an emoji outside the Basic Multilingual Plane. Java stores it as a
        // surrogate pair, so length() counts it as 2 chars, not 1; code that cuts this string by
        // char index could split the pair.
        addItemList.add(new Review(R.drawable.nischal_thapa_magar, "Aakash Perin Dole (Sydney, Australia)", "Thank you, Orvane Family for helping me in each and every step to achieve my goal for Abroad study. I am very lucky to find this institute where the staffs are very helpful with friendly and family like environment that helped, supported and guided me throughout my Australia Student Visa Processing. I wish and pray for better success. God bless you. Thank you once again.😊"));
        // Here the place and year follow the name after commas rather than in parentheses, and
        // they remain inside the single name string.
        addItemList.add(new Review(R.drawable.jaya_tandukar, "Rina Castell, California, 2015",
                "Almost all of my friends were in USA. I was also really likely to study in USA but confused on how to take a step." +
                        " Then i got refer to Orvane Global, where I get entire support form admission documents to Visa Interview." +
                        " Thank you so much Orvane Global education Consultancy."));
        addItemList.add(new Review(R.drawable.dinesh_shrestha, "Suresh Aldo", "My experience with Orvane was so good. If you are thinking for abroad study then" +
                " Orvane is only one educational consultant that makes your dream come true. The members of Orvane are so friendly that you don’t need to hesitate for clearing your doubt regarding your documentation. I want to say, you can be 100% sure for the work done by work done by Orvane. I am very much satisfied with MR. NABIN ROSSO and" +
                " all his team members that their assistance helped me to reach Australia for my abroad study. I appreciate their work. Finally, I want to say thanks a lot for Orvane Global Education Consultancy. Think abroad study Think Orvane."));
        // Seven joined literals make one body, with the space kept at the start of each later
        // segment.
        addItemList.add(new Review(R.drawable.ashok_adhikari, "Vivek Marr, Melbourne, Australia 2017", "I can’t praise you highly enough for your efforts with orvane global consultancy." +
                " you are the reason behind my success to achieve Australian student visa. Before making" +
                " my decision about my abroad study, I visited many consultancy and was counseled from many counselor" +
                " but the environment and words form Orvane global and their members won my heart as I find orvane to be best" +
                " among my research. Really, Nabin sir and other member were very helpful, supportive which creates friendly environment among us" +
                " leading my visa success. I am very thankful to team orvane for their helpful hands and efforts they put on my visa." +
                " I wish for continuous success of orvane in coming days too. Warm Wishes!!!"));
        addItemList.add(new Review(R.drawable.arjan_hengoju, "Ishan Kovac", "My all thanks to Nabin Rosso who introduced me the various career options available in various colleges and universities I always wish to pursue for. Within the couple of months during my processing time, team Orvane were so familiar that I just felt like I met another family where there was no obstructions to share problems. I got one-on-one counseling form this family, mainly Mr. Nabin Rosso who understood my concerns about life, career and guided me accordingly. Today I am here at Melbourne, Australia. Thank you Orvane Global Education consultancy for guiding me as a brother. I request all students who are willing to study in Australia to reach Orvane for their processing and get a successful result."));
        // The body starts with a space. Because the literal is passed as it stands, that leading
        // space is part of the stored text.
        addItemList.add(new Review(R.drawable.ajit, "Rahul Stenberg", " am very thankful to orvane and its whole family for helping me a lot for my visa processing in Australia," +
                " They help me a lot during the time when i was in a lot of dilemma for choosing the right university / college." +
                " As a result of that i found a perfect college for my further education. i want to thank ORVANE CONSULTANCY form bottom of my heart" +
                " for there effort that they have put upon for me THANK YOUUUUUU……."));
        // Four joined literals form the body. In the first, the sentence that ends the literal
        // already includes its trailing comma, and the next segment starts with a space.
        addItemList.add(new Review(R.drawable.naresh_kumar, "Ganesh P. Lowry", "ORVANE GLOBAL, hope for the future. Introducing myself into ORVANE family is one of the best thing happened in my life. I went to many consultancies but I chose it because the way they gave me suggestions," +
                " felt me like they gave to their own brother. Even in every processing step they gave me best suggestion for those similar step." +
                " I started my processing from January first week and my visa came in February first week. I felt so lucky that I chose ORVANE GLOBAL." +
                " So I suggest other students also who are aiming for abroad study in any other country, kindly visit once in ORVANE GLOBAL and evaluate yourself about ORVANE."));
        // The name string contains a hyphen and a parenthesised institution. It is still one
        // argument passed unchanged to Review.
        addItemList.add(new Review(R.drawable.sujin_pandey, "Sabin Delmar -(RGIT, Australia)", "Studying in is the dream which every one wants to achieve, but few are awarded with this opportunity." +
                " I am glad that I am one of them. I am studying at RGIT, Australia. I would like to thank Orvane Global for providing me the support during my processing and providing a familiar environment to me." +
                " RGIT is an institution where I found supportive faculty members, so that I could enhance my studies in a better way." +
                " Also, the affordable fees with quality education is the plus point for every student. I would recommend everyone to join RGIT for quality abroad studies. Thank you Orvane Global."));
          // The extra indentation before this call is only layout; the call still adds the
          // twenty-second entry in sequence.
          addItemList.add(new Review(R.drawable.phurba_sherpa, "Tashi Neller","Dear Brother," +
                " I have known you and your organization from the last 8 months, and Today i can say that i have made a really good relation with the entire team of ORVANE and i am a part of It and it makes me feel really happy. From the very beginning from taking IELTS classes to the visa approved day," +
                " the process seems so easy to me because the entire team of ORVANE was so much loving , caring , supportive and more like a family to me, so i never felt like dealing with an organization" +
                " but felt more like home. So, i wrote dear brother, instead of sir therefore i always felt like being with family at home." +
                " I am so much thankful towards the entire team of ORVANE for everything i received from you and for the things that i learned and will be learning from in future.I wish to always be part of this family and wish for this organization to get more bigger and more successful." +
                " Your loving brother And Well wisher."));
        // The body ends with two emoji. Like the one above, each takes two chars in the String, so
        // this suffix adds 4 to length().
        addItemList.add(new Review(R.drawable.sushan_twayana, "Rupesh Alden", "Applaud for Team Orvane. Always confusing to choose the bestest among the bests. I am very glad that I chose team Orvane for visa processing. Went to many good consultancies having great visa success but none of them could satisfy and guide me to take correct decisions about my further study, career, future and my dream of coming to land of kangaroos. The young team members led by M.D. of Team Orvane Mr. Nabin Rosso supported me like father supporting to his child from beginning of processing, documentation to grant of visa as well as the time I flew for my destination and are still supporting me to achieve my goals.Anyone willing for abroad study can visit to them and I am sure none of them would be sad. I am very thankful to Team Orvane for each effort they put on for my visa. I hope and wish for continuous success of your team. Best Wishes !!😊😊"));
        // The body is built from five joined literals. The first has no space after "Orvane"-style
        // text issues to worry about here; the later segments each open with a space, which keeps
        // the joined sentences separate.
        addItemList.add(new Review(R.drawable.salina_shrestha, "Selma Rourke","I am highly appreciated on the Orvane global consultancy for supporting ," +
                " and helping in each step to the entire processes for the study in Australia. This consultancy is the reason behind my successful visa though after facing interview of Australian high commission .After making decision to study in Australia , I was counseled about many universities and many other colleges" +
                " in many consultancy but in meanwhile I found Orvane global consultancy as the best option for the processes." +
                " As the visa accepted was in high rank and rejection was less .i found that every members of this consultancy was very much helpful and I was motivated by their work s as well as their skills of counseling in" +
                " a friendly environment place. I am thankful to all the member at a glance by directing and for the effort they invest for getting my visa for Australia and my experience in this consultancy was really unexpected fun."));
        // The name argument holds two people's names joined by "and". It is still one String
        // passed in the name slot.
        addItemList.add(new Review(R.drawable.shikshya_uttam, "Asha Tiller Bronn and Uday Bronn", "I heartily appreciate all the young dynamic member of the Orvane global who have tome bring my dream come true to study in Australia. Orvane global gave me the detail information about the universities and colleges available for the course which I was interested for and ensure the smooth heard a fee further processing. Thank you Orvane global for your held been support."));
        // Returns all twenty-five entries, with the first add at index 0 and this last one at
        // index 24.
        return addItemList;
    }
}
