-- Sign-in (LoginActivity): the user of company CompID whose name (any case) and password match; no row = refused.
SELECT UserName AS Username, Userid, UserType FROM Users
WHERE UPPER(UserName) = UPPER(:userNm) AND Password = :userPwd AND CompId = :CompID;
